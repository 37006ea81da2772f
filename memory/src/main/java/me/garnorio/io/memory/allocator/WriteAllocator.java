/*
 * Write-side Allocator that redeclares allocate unchanged, so callers can type against it.
 */
package me.garnorio.io.memory.allocator;

import me.garnorio.io.memory.obj.MemoryObject;

public interface WriteAllocator extends Allocator {

    MemoryObject allocate() throws OutOfMemoryError;
}
