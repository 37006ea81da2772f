/*
 * Bundles one typed file builder for each primitive type (byte, char, double, float, int, long,
 * short), all built on the same Store, so files of every element type share one storage back end.
 * Callers get an instance from newInstance or use one of the two shared instances, then take the
 * builder for the element type they need.
 */
package me.garnorio.io;

import me.garnorio.io.file.impl.ByteFileBuilder;
import me.garnorio.io.file.impl.CharFileBuilder;
import me.garnorio.io.file.impl.DoubleFileBuilder;
import me.garnorio.io.file.impl.FloatFileBuilder;
import me.garnorio.io.file.impl.IntFileBuilder;
import me.garnorio.io.file.impl.LongFileBuilder;
import me.garnorio.io.file.impl.ShortFileBuilder;
import me.garnorio.io.operator.store.Store;
import me.garnorio.io.store.SimpleFileStore;
import me.garnorio.io.store.SimpleLz4Store;

public final class Files {
    /**
     * Shared instances, one over a SimpleFileStore and one over a SimpleLz4Store, each created
     * once when the class is initialized.
     */
    public static final Files SIMPLE_FILES = Files.newInstance(SimpleFileStore.newInstance());
    public static final Files SIMPLE_LZ4S = Files.newInstance(SimpleLz4Store.newInstance());


    private final ByteFileBuilder byteBuilder;
    private final CharFileBuilder charBuilder;
    private final DoubleFileBuilder doubleBuilder;
    private final FloatFileBuilder floatBuilder;
    private final IntFileBuilder intBuilder;
    private final LongFileBuilder longBuilder;
    private final ShortFileBuilder shortBuilder;

    /**
     * Passes the same store to all seven builders; the constructor is private, so instances come
     * only from newInstance.
     */
    private Files(final Store store) {
        this.byteBuilder = new ByteFileBuilder(store);
        this.charBuilder = new CharFileBuilder(store);
        this.doubleBuilder = new DoubleFileBuilder(store);
        this.floatBuilder = new FloatFileBuilder(store);
        this.intBuilder = new IntFileBuilder(store);
        this.longBuilder = new LongFileBuilder(store);
        this.shortBuilder = new ShortFileBuilder(store);
    }

    public static Files newInstance(final Store store) {
        return new Files(store);
    }


    public ByteFileBuilder getByteBuilder() {
        return byteBuilder;
    }

    public CharFileBuilder getCharBuilder() {
        return charBuilder;
    }

    public DoubleFileBuilder getDoubleBuilder() {
        return doubleBuilder;
    }

    public FloatFileBuilder getFloatBuilder() {
        return floatBuilder;
    }

    public IntFileBuilder getIntBuilder() {
        return intBuilder;
    }

    public LongFileBuilder getLongBuilder() {
        return longBuilder;
    }

    public ShortFileBuilder getShortBuilder() {
        return shortBuilder;
    }
}
