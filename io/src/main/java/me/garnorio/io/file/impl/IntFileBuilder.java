/*
 * Specialises the base builder for IntBuffer by supplying FileModel.INT, the model used for every
 * file it builds.
 */
package me.garnorio.io.file.impl;

import me.garnorio.io.file.FileModel;
import me.garnorio.io.operator.buffer.IntBuffer;
import me.garnorio.io.operator.store.Store;

public final class IntFileBuilder extends BaseFileBuilder<IntBuffer> {

    public IntFileBuilder(Store store) {
        super(store);
    }

    @Override
    protected FileModel getFileModel() {
        return FileModel.INT;
    }

}
