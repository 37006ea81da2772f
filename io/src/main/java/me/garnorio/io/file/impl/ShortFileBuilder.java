/*
 * Specialises the base builder for ShortBuffer by supplying FileModel.SHORT, the model used for
 * every file it builds.
 */
package me.garnorio.io.file.impl;

import me.garnorio.io.file.FileModel;
import me.garnorio.io.operator.buffer.ShortBuffer;
import me.garnorio.io.operator.store.Store;

public final class ShortFileBuilder extends BaseFileBuilder<ShortBuffer> {

    public ShortFileBuilder(Store store) {
        super(store);
    }

    @Override
    protected FileModel getFileModel() {
        return FileModel.SHORT;
    }

}
