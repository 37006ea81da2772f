package me.garnorio.io.file;

import java.net.URI;
import java.nio.ByteBuffer;

import me.garnorio.io.operator.buffer.Buffer;
import me.garnorio.io.operator.file.VirtualFile;
import me.garnorio.io.operator.store.Store;

/**
 * The file at uri is a folder holding a head block, its length, and index blocks 0, 1, 2 …
 */
public abstract class BaseReadFile<B extends Buffer> extends File<B> {
    protected final Store store;
    protected final URI uri;
    protected final FileModel model;
    protected final int block_size_offset = BLOCK_SIZE_OFFSET;
    // One slot for each block, filled as the block is first used.
    protected Buffer[] buffers;
    protected boolean released;

    protected BaseReadFile(Store store, URI uri, FileModel model) {
        this.store = store;
        this.uri = uri;
        this.model = model;
        byte[] head = store.read(createHeadBlock());
        length = null == head ? 0 : ByteBuffer.wrap(head).getLong();
        long bytes = length << model.getOffset().getOffset();
        buffers = new Buffer[(int) ((bytes + (1 << block_size_offset) - 1) >> block_size_offset)];
    }

    protected VirtualFile createHeadBlock() {
        return new VirtualFile(URI.create(uri + "/head"));
    }

    protected VirtualFile createIndexBlock(int index) {
        return new VirtualFile(URI.create(uri + "/" + index));
    }

    protected abstract FileLevel getFileLevel();

    /**
     * Clears every loaded buffer and empties its slot.
     */
    @Override
    public void close() {
        synchronized (this) {
            for (int i = 0; i < buffers.length; i++) {
                if (null != buffers[i]) {
                    buffers[i].clearAfterClose();
                    buffers[i] = null;
                }
            }
        }
    }
}
