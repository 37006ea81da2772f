/*
 * Specialises the base builder for LongBuffer by supplying FileModel.LONG, the model used for
 * every file it builds.
 */
package me.garnorio.io.file.impl;

import me.garnorio.io.file.FileModel;
import me.garnorio.io.operator.buffer.LongBuffer;
import me.garnorio.io.operator.store.Store;

public final class LongFileBuilder extends BaseFileBuilder<LongBuffer> {

    public LongFileBuilder(Store store) {
        super(store);
    }

    @Override
    protected FileModel getFileModel() {
        return FileModel.LONG;
    }

}
