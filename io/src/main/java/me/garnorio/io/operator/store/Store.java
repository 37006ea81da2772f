package me.garnorio.io.operator.store;

import java.net.URI;

import me.garnorio.io.operator.file.VirtualFile;

public interface Store {
    /**
     * The block's bytes, or null when the store holds no such block.
     */
    byte[] read(VirtualFile block);

    /**
     * Creates the block, and the folders above it, or writes over it.
     */
    void write(VirtualFile block, byte[] bytes);

    /**
     * Deletes a block, or a folder that is empty; false when nothing was deleted.
     */
    boolean delete(VirtualFile file);

    /**
     * Deletes the file's parent folder if it is empty and not the store's root, and returns its
     * URI; null when nothing was deleted.
     */
    URI deleteParent(VirtualFile file);
}
