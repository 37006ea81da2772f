/*
 * Specialises the base builder for DoubleBuffer by supplying FileModel.DOUBLE, the model used for
 * every file it builds.
 */
package me.garnorio.io.file.impl;

import me.garnorio.io.file.FileModel;
import me.garnorio.io.operator.buffer.DoubleBuffer;
import me.garnorio.io.operator.store.Store;

public final class DoubleFileBuilder extends BaseFileBuilder<DoubleBuffer> {

    public DoubleFileBuilder(Store store) {
        super(store);
    }

    @Override
    protected FileModel getFileModel() {
        return FileModel.DOUBLE;
    }

}
