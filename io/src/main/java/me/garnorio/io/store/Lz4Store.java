/*
 * Compresses each block with LZ4 on write and decompresses it on read, on top of FilePathStore's
 * file layout.
 */
package me.garnorio.io.store;

import java.nio.ByteBuffer;

import me.garnorio.io.operator.file.VirtualFile;
import net.jpountz.lz4.LZ4Factory;

/**
 * A FilePathStore that keeps every block LZ4-compressed, behind four bytes that hold its length
 * before compression.
 */
public class Lz4Store extends FilePathStore {
    private static final LZ4Factory FACTORY = LZ4Factory.fastestInstance();

    public Lz4Store(String root) {
        super(root);
    }

    @Override
    public byte[] read(VirtualFile block) {
        byte[] bytes = super.read(block);
        if (null == bytes) {
            return null;
        }
        // The fast decompressor needs the original length, which the four-byte header gives; a
        // missing block stays null.
        return FACTORY.fastDecompressor().decompress(bytes, Integer.BYTES, ByteBuffer.wrap(bytes).getInt());
    }

    @Override
    public void write(VirtualFile block, byte[] bytes) {
        byte[] compressed = FACTORY.fastCompressor().compress(bytes);
        // A full 65536-byte block is stored as the header 65536 followed by the compressed bytes.
        super.write(block, ByteBuffer.allocate(Integer.BYTES + compressed.length).putInt(bytes.length).put(compressed).array());
    }
}
