/*
 * Marker type: a WriteAllocator that adds no members of its own.
 */
package me.garnorio.io.memory.allocator;

public interface ReAllocator extends WriteAllocator {
}
