/*
 * Specialises the base builder for CharBuffer by supplying FileModel.CHAR, the model used for
 * every file it builds.
 */
package me.garnorio.io.file.impl;

import me.garnorio.io.file.FileModel;
import me.garnorio.io.operator.buffer.CharBuffer;
import me.garnorio.io.operator.store.Store;

public final class CharFileBuilder extends BaseFileBuilder<CharBuffer> {

    public CharFileBuilder(Store store) {
        super(store);
    }

    @Override
    protected FileModel getFileModel() {
        return FileModel.CHAR;
    }

}
