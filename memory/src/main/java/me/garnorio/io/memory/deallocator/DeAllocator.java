/*
 * Single-method contract that takes back a MemoryObject for release.
 */
package me.garnorio.io.memory.deallocator;

import me.garnorio.io.memory.obj.MemoryObject;

public interface DeAllocator {
    void deAllocate(MemoryObject memoryObject);
}
