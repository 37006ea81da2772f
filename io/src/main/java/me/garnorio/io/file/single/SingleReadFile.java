/*
 * Opens a one-block file for reading. The buffer loads the block at uri and is made read-only, so
 * gets reach only the stored bytes and puts throw.
 */
package me.garnorio.io.file.single;

import java.net.URI;

import me.garnorio.io.file.File;
import me.garnorio.io.file.FileModel;
import me.garnorio.io.operator.buffer.BaseBuffer;
import me.garnorio.io.operator.buffer.Buffer;
import me.garnorio.io.operator.file.VirtualFile;
import me.garnorio.io.operator.store.Store;

public final class SingleReadFile<B extends Buffer> extends SingleFile<B> {
    private SingleReadFile(Buffer buffer) {
        super(buffer);
    }

    public static <E extends BaseBuffer> SingleReadFile<E> createFile(final Store store, URI uri, FileModel model) {
        return new SingleReadFile<>(model.createBuffer(store, new VirtualFile(uri), File.BLOCK_SIZE_OFFSET).asRead());
    }
}
