/*
 * Short access on one block. get and put pass the position to BaseBuffer, which checks the range;
 * put also refuses read-only buffers and marks the block written.
 */
package me.garnorio.io.operator.buffer;

import me.garnorio.io.common.Offset;
import me.garnorio.io.operator.file.VirtualFile;
import me.garnorio.io.operator.store.Store;

public final class ShortBuffer extends BaseBuffer {

    public ShortBuffer(Store store, VirtualFile block, int block_size_offset) {
        super(store, block, block_size_offset, Offset.SHORT);
    }

    public short get(int pos) {
        return UNSAFE.getShort(address(pos));
    }

    public void put(int pos, short value) {
        UNSAFE.putShort(putAddress(pos), value);
    }
}
