package me.garnorio.io.operator.file;

import java.net.URI;

/**
 * Names a block or a folder in a store, by its URI under the store's root.
 */
public final class VirtualFile {
    private final URI uri;

    public VirtualFile(URI uri) {
        this.uri = uri;
    }

    public URI getUri() {
        return uri;
    }
}
