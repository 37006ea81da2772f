/*
 * Specialises the base builder for FloatBuffer by supplying FileModel.FLOAT, the model used for
 * every file it builds.
 */
package me.garnorio.io.file.impl;

import me.garnorio.io.file.FileModel;
import me.garnorio.io.operator.buffer.FloatBuffer;
import me.garnorio.io.operator.store.Store;

public final class FloatFileBuilder extends BaseFileBuilder<FloatBuffer> {

    public FloatFileBuilder(Store store) {
        super(store);
    }

    @Override
    protected FileModel getFileModel() {
        return FileModel.FLOAT;
    }

}
