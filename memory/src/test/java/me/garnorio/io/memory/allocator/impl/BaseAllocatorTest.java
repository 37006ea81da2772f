/*
 * Checks that BaseAllocator clears each block by allocating twice and freeing between rounds
 * through BaseDeAllocator.
 */
package me.garnorio.io.memory.allocator.impl;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import me.garnorio.io.memory.deallocator.impl.BaseDeAllocator;
import me.garnorio.io.memory.obj.MemoryObject;

public class BaseAllocatorTest {

    @Test
    public void memoryComesZeroedEvenWhereItWasUsedBefore() {
        BaseAllocator allocator = new BaseAllocator(256);
        for (int round = 0; round < 2; round++) {
            MemoryObject memory = allocator.allocate();
            for (long i = 0; i < 256; i++) {
                assertEquals(0, BaseAllocator.UNSAFE.getByte(memory.getAddress() + i));
            }
            // Filling with -1 before freeing means round two would see nonzero bytes if it got the
            // same region back uncleared.
            BaseAllocator.UNSAFE.setMemory(memory.getAddress(), 256, (byte) -1);
            BaseDeAllocator.Builder.READ.build().deAllocate(memory);
        }
    }
}
