package me.garnorio.io.memory.deallocator.impl;

import me.garnorio.io.memory.allocator.impl.BaseAllocator;
import me.garnorio.io.memory.deallocator.DeAllocator;
import me.garnorio.io.memory.obj.MemoryObject;

/**
 * Frees the native memory that BaseAllocator gave; an object must be freed only once.
 */
public final class BaseDeAllocator implements DeAllocator {

    private static final BaseDeAllocator INSTANCE = new BaseDeAllocator();

    public enum Builder {
        READ;

        public DeAllocator build() {
            return INSTANCE;
        }
    }

    private BaseDeAllocator() {
    }

    @Override
    public void deAllocate(MemoryObject memoryObject) {
        BaseAllocator.UNSAFE.freeMemory(memoryObject.getAddress());
    }
}
