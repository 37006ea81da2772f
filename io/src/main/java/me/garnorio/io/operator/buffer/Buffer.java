package me.garnorio.io.operator.buffer;

import me.garnorio.io.memory.obj.MemoryObject;

/**
 * One block of a store held in native memory.
 */
public interface Buffer {
    /**
     * Makes the buffer read-only and returns it; a put on it then fails.
     */
    Buffer asRead();

    /**
     * Writes a written buffer back to its block, then frees its memory.
     */
    void clearAfterClose();

    /**
     * The memory the buffer still holds, or null.
     */
    MemoryObject getFreeObject();

    /**
     * Forgets the memory, which the caller has freed.
     */
    void unLoad();
}
