/*
 * Contract for handing out MemoryObject instances and reporting an allocation size.
 */
package me.garnorio.io.memory.allocator;

import me.garnorio.io.memory.obj.MemoryObject;

public interface Allocator {

    MemoryObject allocate() throws OutOfMemoryError;

    long getAllocateSize();
}
