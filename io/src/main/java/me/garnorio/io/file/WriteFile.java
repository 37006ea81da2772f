/*
 * Opens a file for writing. The inherited constructor reads the stored length and sizes the block
 * slots from it, initBuffer makes slots as puts reach them, and close writes back written blocks
 * before the head.
 */
package me.garnorio.io.file;

import java.net.URI;
import java.nio.ByteBuffer;
import java.util.Arrays;

import me.garnorio.io.operator.buffer.BaseBuffer;
import me.garnorio.io.operator.buffer.Buffer;
import me.garnorio.io.operator.store.Store;

public class WriteFile<B extends Buffer> extends BaseReadFile<B> {
    WriteFile(Store store, URI uri, FileModel model) {
        super(store, uri, model);
    }

    /**
     * With a stored length of 100001 and 4-byte elements, 400004 bytes round up to 7 blocks, so
     * blocks 0 to 6 are deleted.
     */
    public static <E extends BaseBuffer> WriteFile<E> createFile(final Store store, URI uri, FileModel model) {
        WriteFile<E> file = new WriteFile<>(store, uri, model);
        // A new file: the blocks stored before are dropped, and a put without a position goes to 0.
        for (int i = 0; i < file.buffers.length; i++) {
            store.delete(file.createIndexBlock(i));
        }
        file.length = 0;
        return file;
    }

    @Override
    protected FileLevel getFileLevel() {
        return FileLevel.WRITE;
    }

    @Override
    protected Buffer initBuffer(final int index) {
        synchronized (this) {
            // A put past the stored blocks grows the slot array to index + 1, and earlier slots
            // stay null until used.
            if (index >= buffers.length) {
                buffers = Arrays.copyOf(buffers, index + 1);
            }
            if (null == buffers[index]) {
                buffers[index] = model.createBuffer(store, createIndexBlock(index), block_size_offset);
            }
            return buffers[index];
        }
    }

    /**
     * Writes back every written block, then the head with the length.
     */
    @Override
    public void close() {
        synchronized (this) {
            super.close();
            // The head holds length as 8 big-endian bytes, the form BaseReadFile reads back.
            store.write(createHeadBlock(), ByteBuffer.allocate(Long.BYTES).putLong(length).array());
        }
    }
}
