/*
 * Opens a one-block file for writing. The buffer loads any block stored at uri, puts may reach the
 * whole block, and close writes it back once put to.
 */
package me.garnorio.io.file.single;

import java.net.URI;

import me.garnorio.io.file.File;
import me.garnorio.io.file.FileModel;
import me.garnorio.io.operator.buffer.BaseBuffer;
import me.garnorio.io.operator.buffer.Buffer;
import me.garnorio.io.operator.file.VirtualFile;
import me.garnorio.io.operator.store.Store;

public final class SingleWriteFile<B extends Buffer> extends SingleFile<B> {
    private SingleWriteFile(Buffer buffer) {
        super(buffer);
    }

    public static <E extends BaseBuffer> SingleWriteFile<E> createFile(final Store store, URI uri, FileModel model) {
        return new SingleWriteFile<>(model.createBuffer(store, new VirtualFile(uri), File.BLOCK_SIZE_OFFSET));
    }
}
