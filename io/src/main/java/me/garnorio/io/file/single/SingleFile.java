/*
 * Gives one-block files the same static get and put overloads as File, with no block split. The
 * position goes to the buffer as is, and the buffer checks its range. length is kept only in
 * memory and starts at 0 on every open, so unpositioned puts on a reopened file start at 0.
 */
package me.garnorio.io.file.single;

import me.garnorio.io.operator.buffer.Buffer;
import me.garnorio.io.operator.buffer.ByteBuffer;
import me.garnorio.io.operator.buffer.CharBuffer;
import me.garnorio.io.operator.buffer.DoubleBuffer;
import me.garnorio.io.operator.buffer.FloatBuffer;
import me.garnorio.io.operator.buffer.IntBuffer;
import me.garnorio.io.operator.buffer.LongBuffer;
import me.garnorio.io.operator.buffer.ShortBuffer;

/**
 * A typed file of one block, so positions are ints. The static overloads are those that IOs
 * forwards to.
 */
public abstract class SingleFile<B extends Buffer> {
    /**
     * The one block, shared by every get and put.
     */
    protected final Buffer buffer;

    // One past the highest position put; a put without a position goes here.
    protected int length;

    protected SingleFile(Buffer buffer) {
        this.buffer = buffer;
    }

    /**
     * Writes the block back if it was put to, then frees its memory.
     */
    public void close() {
        buffer.clearAfterClose();
    }

    /**
     * Unchecked: this holds only when the buffer was built by the model matching E.
     */
    @SuppressWarnings("unchecked")
    private static <E extends Buffer> E buffer(SingleFile<E> file) {
        return (E) file.buffer;
    }

    /**
     * Unpositioned puts go to length. After a put at 3 on an empty file, the next one goes to 4.
     */
    public static void put(SingleFile<DoubleBuffer> file, double d) {
        put(file, file.length, d);
    }

    public static void put(SingleFile<ByteBuffer> file, byte d) {
        put(file, file.length, d);
    }

    public static void put(SingleFile<CharBuffer> file, char d) {
        put(file, file.length, d);
    }

    public static void put(SingleFile<FloatBuffer> file, float d) {
        put(file, file.length, d);
    }

    public static void put(SingleFile<LongBuffer> file, long d) {
        put(file, file.length, d);
    }

    public static void put(SingleFile<IntBuffer> file, int d) {
        put(file, file.length, d);
    }

    public static void put(SingleFile<ShortBuffer> file, short d) {
        put(file, file.length, d);
    }

    /**
     * A writable buffer takes positions below 65536 >> offset, which is 8192 for 8-byte doubles.
     * length is raised only after the buffer put succeeds, and since the buffer throws first, pos
     * + 1 cannot overflow.
     */
    public static void put(SingleFile<DoubleBuffer> file, int pos, double d) {
        buffer(file).put(pos, d);
        file.length = Math.max(file.length, pos + 1);
    }

    public static void put(SingleFile<ByteBuffer> file, int pos, byte d) {
        buffer(file).put(pos, d);
        file.length = Math.max(file.length, pos + 1);
    }

    public static void put(SingleFile<CharBuffer> file, int pos, char d) {
        buffer(file).put(pos, d);
        file.length = Math.max(file.length, pos + 1);
    }

    public static void put(SingleFile<FloatBuffer> file, int pos, float d) {
        buffer(file).put(pos, d);
        file.length = Math.max(file.length, pos + 1);
    }

    public static void put(SingleFile<LongBuffer> file, int pos, long d) {
        buffer(file).put(pos, d);
        file.length = Math.max(file.length, pos + 1);
    }

    public static void put(SingleFile<IntBuffer> file, int pos, int d) {
        buffer(file).put(pos, d);
        file.length = Math.max(file.length, pos + 1);
    }

    public static void put(SingleFile<ShortBuffer> file, int pos, short d) {
        buffer(file).put(pos, d);
        file.length = Math.max(file.length, pos + 1);
    }

    /**
     * A read-only buffer reaches only the bytes it loaded, so reading past the stored data throws
     * even within the block.
     */
    public static double getDouble(SingleFile<DoubleBuffer> file, int p) {
        return buffer(file).get(p);
    }

    public static byte getByte(SingleFile<ByteBuffer> file, int p) {
        return buffer(file).get(p);
    }

    public static char getChar(SingleFile<CharBuffer> file, int p) {
        return buffer(file).get(p);
    }

    public static float getFloat(SingleFile<FloatBuffer> file, int p) {
        return buffer(file).get(p);
    }

    public static long getLong(SingleFile<LongBuffer> file, int p) {
        return buffer(file).get(p);
    }

    public static int getInt(SingleFile<IntBuffer> file, int p) {
        return buffer(file).get(p);
    }

    public static short getShort(SingleFile<ShortBuffer> file, int p) {
        return buffer(file).get(p);
    }
}
