/*
 * MemoryObject that also reports a long increment size alongside its address and size.
 */
package me.garnorio.io.memory.obj;

public interface ReAllocateMemoryObject extends MemoryObject {

    long getIncrementSize();
}
