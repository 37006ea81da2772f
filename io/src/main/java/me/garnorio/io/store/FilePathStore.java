/*
 * Stores blocks as files under a root folder, at the path of each block's URI. A missing file
 * reads as null, and other I/O failures are thrown unchecked.
 */
package me.garnorio.io.store;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.nio.file.NoSuchFileException;

import me.garnorio.io.operator.file.VirtualFile;
import me.garnorio.io.operator.store.Store;

/**
 * Keeps each VirtualFile as a plain file or folder at its URI's path under the root.
 */
public class FilePathStore implements Store {
    private final File root;

    public FilePathStore(String root) {
        this.root = new File(root);
    }

    private File path(VirtualFile file) {
        return new File(root, file.getUri().getPath());
    }

    @Override
    public byte[] read(VirtualFile block) {
        try {
            return java.nio.file.Files.readAllBytes(path(block).toPath());
        } catch (NoSuchFileException e) {
            return null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void write(VirtualFile block, byte[] bytes) {
        File path = path(block);
        // The folders above the block are made first, so the first block of a new file can be
        // written.
        path.getParentFile().mkdirs();
        try {
            java.nio.file.Files.write(path.toPath(), bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public boolean delete(VirtualFile file) {
        return path(file).delete();
    }

    @Override
    public URI deleteParent(VirtualFile file) {
        File parent = path(file).getParentFile();
        // The root itself is never removed. java.io.File.delete fails on a folder that is not
        // empty, and that also gives null.
        if (root.equals(parent) || !parent.delete()) {
            return null;
        }
        return root.toURI().relativize(parent.toURI());
    }
}
