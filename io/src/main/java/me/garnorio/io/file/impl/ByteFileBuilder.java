/*
 * Specialises the base builder for ByteBuffer by supplying FileModel.BYTE, the model used for
 * every file it builds.
 */
package me.garnorio.io.file.impl;

import me.garnorio.io.file.FileModel;
import me.garnorio.io.operator.buffer.ByteBuffer;
import me.garnorio.io.operator.store.Store;

public final class ByteFileBuilder extends BaseFileBuilder<ByteBuffer> {

    public ByteFileBuilder(Store store) {
        super(store);
    }

    @Override
    protected FileModel getFileModel() {
        return FileModel.BYTE;
    }

}
