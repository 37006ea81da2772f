/*
 * Creates, only through newInstance, a FilePathStore rooted at the JVM working directory read from
 * the user.dir property.
 */
package me.garnorio.io.store;

import me.garnorio.io.operator.store.Store;

public final class SimpleFileStore extends FilePathStore {

    private SimpleFileStore() {
        super(System.getProperty("user.dir"));
    }

    public final static Store newInstance() {
        return new SimpleFileStore();
    }
}
