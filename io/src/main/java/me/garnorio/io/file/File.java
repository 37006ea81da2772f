/*
 * Maps element positions of a block-stored typed file onto its blocks. Each static get or put
 * splits a position into a block index and a position inside that block. It asks the subclass's
 * initBuffer for that block's buffer and hands the access to the typed buffer. Puts then raise
 * length to one past the position, and puts without a position use length as theirs. Subclasses
 * own the blocks through initBuffer and close.
 */
package me.garnorio.io.file;

import me.garnorio.io.common.Offset;
import me.garnorio.io.operator.buffer.Buffer;
import me.garnorio.io.operator.buffer.ByteBuffer;
import me.garnorio.io.operator.buffer.CharBuffer;
import me.garnorio.io.operator.buffer.DoubleBuffer;
import me.garnorio.io.operator.buffer.FloatBuffer;
import me.garnorio.io.operator.buffer.IntBuffer;
import me.garnorio.io.operator.buffer.LongBuffer;
import me.garnorio.io.operator.buffer.ShortBuffer;

/**
 * A typed file kept as blocks. The static overloads that IOs forwards to find the block that holds
 * a position and the position within it; positions count elements.
 */
public abstract class File<B extends Buffer> {
    /**
     * Every block is 1 << 16 bytes; a SingleFile is one block at most.
     */
    public static final int BLOCK_SIZE_OFFSET = 16;

    // One past the highest position held; a put without a position goes here.
    protected long length;

    /**
     * Returns the buffer of block index; this is the only way the static methods reach a block.
     */
    protected abstract Buffer initBuffer(int index);

    public abstract void close();

    /**
     * A block holds 1 << (16 - offset) elements. For offset 2 (4-byte elements) that is 16384, so
     * pos 100000 maps to block 100000 >>> 14 = 6. The cast holds only when the file's model builds
     * buffers of type E.
     */
    @SuppressWarnings("unchecked")
    private static <E extends Buffer> E buffer(File<E> file, long pos, Offset offset) {
        return (E) file.initBuffer((int) (pos >>> (BLOCK_SIZE_OFFSET - offset.getOffset())));
    }

    /**
     * Keeps the low bits as the position inside the block. For offset 2, 100000 & 16383 = 1696,
     * since block 6 starts at 98304. The int cast comes before the mask, which keeps fewer than 16
     * bits, so the result matches masking the long.
     */
    private static int inner(long pos, Offset offset) {
        return (int) pos & ((1 << (BLOCK_SIZE_OFFSET - offset.getOffset())) - 1);
    }

    /**
     * Length only grows. A put below it leaves it as is, and a put at 100000 on a file of length 2
     * makes it 100001.
     */
    private static void reach(File<?> file, long pos) {
        file.length = Math.max(file.length, pos + 1);
    }

    /**
     * Unpositioned puts append at length, so repeated calls on a fresh file fill 0, 1, 2 and so
     * on.
     */
    public static void put(File<DoubleBuffer> file, double d) {
        put(file, file.length, d);
    }

    public static void put(File<ByteBuffer> file, byte d) {
        put(file, file.length, d);
    }

    public static void put(File<CharBuffer> file, char d) {
        put(file, file.length, d);
    }

    public static void put(File<FloatBuffer> file, float d) {
        put(file, file.length, d);
    }

    public static void put(File<LongBuffer> file, long d) {
        put(file, file.length, d);
    }

    public static void put(File<IntBuffer> file, int d) {
        put(file, file.length, d);
    }

    public static void put(File<ShortBuffer> file, short d) {
        put(file, file.length, d);
    }

    /**
     * The buffer put runs first, so a put that throws leaves the length unchanged.
     */
    public static void put(File<DoubleBuffer> file, long pos, double d) {
        buffer(file, pos, Offset.DOUBLE).put(inner(pos, Offset.DOUBLE), d);
        reach(file, pos);
    }

    public static void put(File<ByteBuffer> file, long pos, byte d) {
        buffer(file, pos, Offset.BYTE).put(inner(pos, Offset.BYTE), d);
        reach(file, pos);
    }

    public static void put(File<CharBuffer> file, long pos, char d) {
        buffer(file, pos, Offset.CHAR).put(inner(pos, Offset.CHAR), d);
        reach(file, pos);
    }

    public static void put(File<FloatBuffer> file, long pos, float d) {
        buffer(file, pos, Offset.FLOAT).put(inner(pos, Offset.FLOAT), d);
        reach(file, pos);
    }

    public static void put(File<LongBuffer> file, long pos, long d) {
        buffer(file, pos, Offset.LONG).put(inner(pos, Offset.LONG), d);
        reach(file, pos);
    }

    public static void put(File<IntBuffer> file, long pos, int d) {
        buffer(file, pos, Offset.INT).put(inner(pos, Offset.INT), d);
        reach(file, pos);
    }

    public static void put(File<ShortBuffer> file, long pos, short d) {
        buffer(file, pos, Offset.SHORT).put(inner(pos, Offset.SHORT), d);
        reach(file, pos);
    }

    public static double getDouble(File<DoubleBuffer> file, long p) {
        return buffer(file, p, Offset.DOUBLE).get(inner(p, Offset.DOUBLE));
    }

    public static byte getByte(File<ByteBuffer> file, long p) {
        return buffer(file, p, Offset.BYTE).get(inner(p, Offset.BYTE));
    }

    public static char getChar(File<CharBuffer> file, long p) {
        return buffer(file, p, Offset.CHAR).get(inner(p, Offset.CHAR));
    }

    public static float getFloat(File<FloatBuffer> file, long p) {
        return buffer(file, p, Offset.FLOAT).get(inner(p, Offset.FLOAT));
    }

    public static long getLong(File<LongBuffer> file, long p) {
        return buffer(file, p, Offset.LONG).get(inner(p, Offset.LONG));
    }

    public static int getInt(File<IntBuffer> file, long p) {
        return buffer(file, p, Offset.INT).get(inner(p, Offset.INT));
    }

    public static short getShort(File<ShortBuffer> file, long p) {
        return buffer(file, p, Offset.SHORT).get(inner(p, Offset.SHORT));
    }
}
