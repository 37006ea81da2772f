package me.garnorio.io.file;

import java.net.URI;

import me.garnorio.io.operator.buffer.BaseBuffer;
import me.garnorio.io.operator.buffer.Buffer;
import me.garnorio.io.operator.store.Store;

/**
 * A WriteFile that keeps the stored length, so a put without a position goes after it.
 */
public final class AppendFile<B extends Buffer> extends WriteFile<B> {
    private AppendFile(Store store, URI uri, FileModel model) {
        super(store, uri, model);
    }

    public static <E extends BaseBuffer> AppendFile<E> createFile(final Store store, URI uri, FileModel model) {
        return new AppendFile<>(store, uri, model);
    }

    @Override
    protected FileLevel getFileLevel() {
        return FileLevel.APPEND;
    }
}
