/*
 * Exposes a block's address and allocated size through two getters and no setters.
 */
package me.garnorio.io.memory.obj;

public interface MemoryObject {

    long getAddress();

    long getAllocateSize();
}
