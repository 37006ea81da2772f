/*
 * Creates, only through newInstance, an Lz4Store rooted at the JVM working directory read from the
 * user.dir property.
 */
package me.garnorio.io.store;

import me.garnorio.io.operator.store.Store;

public final class SimpleLz4Store extends Lz4Store {

    private SimpleLz4Store() {
        super(System.getProperty("user.dir"));
    }

    public final static Store newInstance() {
        return new SimpleLz4Store();
    }

}
