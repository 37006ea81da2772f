/*
 * Hands out native memory blocks of one fixed size through sun.misc.Unsafe, clearing each block to
 * zero before returning it. A static block reads the private theUnsafe field by reflection.
 */
package me.garnorio.io.memory.allocator.impl;

import java.lang.reflect.Field;

import me.garnorio.io.memory.allocator.ReadAllocator;
import me.garnorio.io.memory.allocator.WriteAllocator;
import me.garnorio.io.memory.obj.MemoryObject;
import sun.misc.Unsafe;

/**
 * Gives zeroed native memory of a fixed size; BaseDeAllocator frees it.
 */
public final class BaseAllocator implements ReadAllocator, WriteAllocator {

    /**
     * The one way into native memory for this library: allocate, get/put, copy and free.
     */
    public static final Unsafe UNSAFE;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            // get(null) works because theUnsafe is a static field; if the lookup fails, the class
            // fails to load with ExceptionInInitializerError.
            UNSAFE = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private final long size;

    public BaseAllocator(long size) {
        this.size = size;
    }

    @Override
    public MemoryObject allocate() throws OutOfMemoryError {
        final long address = UNSAFE.allocateMemory(size);
        // allocateMemory returns uninitialized memory, so this fill is what makes every block
        // start as zeros.
        UNSAFE.setMemory(address, size, (byte) 0);
        return new MemoryObject() {
            @Override
            public long getAddress() {
                return address;
            }

            @Override
            public long getAllocateSize() {
                return size;
            }
        };
    }

    @Override
    public long getAllocateSize() {
        return size;
    }
}
