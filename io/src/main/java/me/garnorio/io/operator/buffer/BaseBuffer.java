/*
 * Holds one store block in native memory for typed access by element position. The constructor
 * loads the block, and address checks a position and turns it into a memory address. putAddress
 * adds the read-only check and records the write, and clearAfterClose writes a written block back
 * and frees the memory.
 */
package me.garnorio.io.operator.buffer;

import java.nio.ReadOnlyBufferException;

import me.garnorio.io.common.Level;
import me.garnorio.io.common.Offset;
import me.garnorio.io.common.exception.BufferIndexOutOfBoundsException;
import me.garnorio.io.memory.allocator.impl.BaseAllocator;
import me.garnorio.io.memory.deallocator.impl.BaseDeAllocator;
import me.garnorio.io.memory.obj.MemoryObject;
import me.garnorio.io.memory.obj.SyncObject;
import me.garnorio.io.operator.file.VirtualFile;
import me.garnorio.io.operator.store.Store;
import sun.misc.Unsafe;

/**
 * Loads its block when built. Level: CLEAN while unchanged, WRITE once put to, READ after asRead(),
 * INITIAL once its memory is gone. Positions count elements of 1 << offset bytes.
 */
public abstract class BaseBuffer extends SyncObject implements Buffer {
    protected static final Unsafe UNSAFE = BaseAllocator.UNSAFE;

    private final Store store;
    private final VirtualFile block;
    private final byte offset;
    private final int capacity;
    // Bytes held: what was loaded, or up to the highest position put.
    private int size;
    private MemoryObject memory;
    private volatile Level level;

    protected BaseBuffer(Store store, VirtualFile block, int block_size_offset, Offset offset) {
        this.store = store;
        this.block = block;
        this.offset = offset.getOffset();
        this.capacity = 1 << block_size_offset;
        // A missing block reads as null and leaves size 0, so the buffer starts empty.
        byte[] bytes = store.read(block);
        memory = new BaseAllocator(capacity).allocate();
        if (null != bytes) {
            size = bytes.length;
            UNSAFE.copyMemory(bytes, Unsafe.ARRAY_BYTE_BASE_OFFSET, null, memory.getAddress(), size);
        }
        level = Level.CLEAN;
    }

    @Override
    public Buffer asRead() {
        changeStatus(Level.READ);
        return this;
    }

    @Override
    public void clearAfterClose() {
        if (Level.WRITE == level) {
            // Only the first size bytes go back to the store, so the stored block ends at the
            // highest put or at what was loaded.
            byte[] bytes = new byte[size];
            UNSAFE.copyMemory(null, memory.getAddress(), bytes, Unsafe.ARRAY_BYTE_BASE_OFFSET, size);
            store.write(block, bytes);
        }
        // A second call writes and frees nothing, since unLoad left level INITIAL and memory null.
        if (null != memory) {
            BaseDeAllocator.Builder.READ.build().deAllocate(memory);
        }
        unLoad();
    }

    @Override
    public MemoryObject getFreeObject() {
        return memory;
    }

    @Override
    public void unLoad() {
        changeStatus(Level.INITIAL);
        memory = null;
    }

    /**
     * A read-only buffer reaches what it holds, a writable one its whole block.
     */
    protected long address(int pos) {
        // Bounds are in elements. A read-only buffer that loaded 400 bytes at offset 3 takes
        // positions 0 to 49, while a writable one takes 65536 >> 3 = 8192.
        int max = (Level.READ == level ? size : capacity) >> offset;
        if (pos < 0 || pos >= max) {
            throw new BufferIndexOutOfBoundsException(block.getUri(), pos, max);
        }
        // The cast widens before shifting, so the byte offset is computed as a long.
        return memory.getAddress() + ((long) pos << offset);
    }

    protected long putAddress(int pos) {
        if (Level.READ == level) {
            throw new ReadOnlyBufferException();
        }
        long address = address(pos);
        // The level and its hook change only on the first put after loading.
        if (Level.WRITE != level) {
            changeStatus(Level.WRITE);
        }
        // size tracks the end of the highest element put; a put at 3 with offset 3 makes it at
        // least 32.
        size = Math.max(size, (pos + 1) << offset);
        return address;
    }

    private void changeStatus(Level level) {
        beforeStatusChange();
        this.level = level;
    }
}
