/*
 * Builds read, write, append and single-file handles for a URI by passing the shared Store, that
 * URI and the subclass's FileModel to the matching factory. Subclasses fix the buffer type and
 * supply the model, so that model applies to every file the builder creates.
 */
package me.garnorio.io.file.impl;

import java.net.URI;

import me.garnorio.io.file.AppendFile;
import me.garnorio.io.file.File;
import me.garnorio.io.file.FileBuilder;
import me.garnorio.io.file.FileModel;
import me.garnorio.io.file.ReadFile;
import me.garnorio.io.file.WriteFile;
import me.garnorio.io.file.single.SingleFile;
import me.garnorio.io.file.single.SingleReadFile;
import me.garnorio.io.file.single.SingleWriteFile;
import me.garnorio.io.operator.buffer.BaseBuffer;
import me.garnorio.io.operator.store.Store;

public abstract class BaseFileBuilder<B extends BaseBuffer> implements FileBuilder<B> {

    protected Store store;

    public BaseFileBuilder(Store store) {
        this.store = store;
    }

    @Override
    public File<B> buildRead(URI name) {
        return ReadFile.createFile(store, name, getFileModel());
    }

    @Override
    public File<B> buildWrite(URI name) {
        return WriteFile.createFile(store, name, getFileModel());
    }

    @Override
    public File<B> buildAppend(URI name) {
        return AppendFile.createFile(store, name, getFileModel());
    }

    @Override
    public SingleFile<B> buildSingleRead(URI name) {
        return SingleReadFile.createFile(store, name, getFileModel());
    }

    @Override
    public SingleFile<B> buildSingleWrite(URI name) {
        return SingleWriteFile.createFile(store, name, getFileModel());
    }

    /**
     * Called on every build rather than cached, so an implementation should return the model that
     * matches buffer type B. The shown subclasses each return a constant.
     */
    protected abstract FileModel getFileModel();
}
