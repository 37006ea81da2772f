/*
 * Static overloads that forward each typed put or get to the matching static method on File or
 * SingleFile. The file argument's generic buffer type and the value type together pick the
 * overload, so a File<IntBuffer> is accepted only by the int variants. File methods take long
 * positions and SingleFile methods take int positions; calls without a position leave the write
 * location to File.put or SingleFile.put.
 */
package me.garnorio.io;

import me.garnorio.io.file.File;
import me.garnorio.io.file.single.SingleFile;
import me.garnorio.io.operator.buffer.ByteBuffer;
import me.garnorio.io.operator.buffer.CharBuffer;
import me.garnorio.io.operator.buffer.DoubleBuffer;
import me.garnorio.io.operator.buffer.FloatBuffer;
import me.garnorio.io.operator.buffer.IntBuffer;
import me.garnorio.io.operator.buffer.LongBuffer;
import me.garnorio.io.operator.buffer.ShortBuffer;

public final class IOs {
    /**
     * Values may widen to reach an overload: for a File<LongBuffer>, put(file, 7) resolves to the
     * LongBuffer variant, because no other two-argument put accepts that file type, and 7 widens
     * to 7L.
     */
    public static void put(File<DoubleBuffer> file, double d) {
        File.put(file, d);
    }

    public static void put(File<ByteBuffer> file, byte d) {
        File.put(file, d);
    }

    public static void put(File<CharBuffer> file, char d) {
        File.put(file, d);
    }

    public static void put(File<FloatBuffer> file, float d) {
        File.put(file, d);
    }

    public static void put(File<LongBuffer> file, long d) {
        File.put(file, d);
    }

    public static void put(File<IntBuffer> file, int d) {
        File.put(file, d);
    }

    public static void put(File<ShortBuffer> file, short d) {
        File.put(file, d);
    }

    /**
     * Positioned File writes take the position as a long, so the parameter admits positions beyond
     * Integer.MAX_VALUE; in put(file, 3, 5) on a File<IntBuffer>, the 3 widens to 3L.
     */
    public static void put(File<DoubleBuffer> file, long pos, double d) {
        File.put(file, pos, d);
    }

    public static void put(File<ByteBuffer> file, long pos, byte d) {
        File.put(file, pos, d);
    }

    public static void put(File<CharBuffer> file, long pos, char d) {
        File.put(file, pos, d);
    }

    public static void put(File<FloatBuffer> file, long pos, float d) {
        File.put(file, pos, d);
    }

    public static void put(File<LongBuffer> file, long pos, long d) {
        File.put(file, pos, d);
    }

    public static void put(File<IntBuffer> file, long pos, int d) {
        File.put(file, pos, d);
    }

    public static void put(File<ShortBuffer> file, long pos, short d) {
        File.put(file, pos, d);
    }

    /**
     * Reads the element at position p from a File; each getter accepts only a file whose buffer
     * type matches its return type.
     */
    public static final long getLong(File<LongBuffer> file, long p) {
        return File.getLong(file, p);
    }

    public static final int getInt(File<IntBuffer> file, long p) {
        return File.getInt(file, p);
    }

    public static final char getChar(File<CharBuffer> file, long p) {
        return File.getChar(file, p);
    }

    public static final double getDouble(File<DoubleBuffer> file, long p) {
        return File.getDouble(file, p);
    }

    public static final float getFloat(File<FloatBuffer> file, long p) {
        return File.getFloat(file, p);
    }

    public static final byte getByte(File<ByteBuffer> file, long p) {
        return File.getByte(file, p);
    }

    public static final short getShort(File<ShortBuffer> file, long p) {
        return File.getShort(file, p);
    }

    /**
     * The same unpositioned writes as above, forwarding to SingleFile.put instead of File.put.
     */
    public static void put(SingleFile<DoubleBuffer> file, double d) {
        SingleFile.put(file, d);
    }

    public static void put(SingleFile<ByteBuffer> file, byte d) {
        SingleFile.put(file, d);
    }

    public static void put(SingleFile<CharBuffer> file, char d) {
        SingleFile.put(file, d);
    }

    public static void put(SingleFile<FloatBuffer> file, float d) {
        SingleFile.put(file, d);
    }

    public static void put(SingleFile<LongBuffer> file, long d) {
        SingleFile.put(file, d);
    }

    public static void put(SingleFile<IntBuffer> file, int d) {
        SingleFile.put(file, d);
    }

    public static void put(SingleFile<ShortBuffer> file, short d) {
        SingleFile.put(file, d);
    }

    /**
     * Positioned SingleFile writes take an int position, so a caller holding a long position must
     * narrow it before calling these.
     */
    public static void put(SingleFile<DoubleBuffer> file, int pos, double d) {
        SingleFile.put(file, pos, d);
    }

    public static void put(SingleFile<ByteBuffer> file, int pos, byte d) {
        SingleFile.put(file, pos, d);
    }

    public static void put(SingleFile<CharBuffer> file, int pos, char d) {
        SingleFile.put(file, pos, d);
    }

    public static void put(SingleFile<FloatBuffer> file, int pos, float d) {
        SingleFile.put(file, pos, d);
    }

    public static void put(SingleFile<LongBuffer> file, int pos, long d) {
        SingleFile.put(file, pos, d);
    }

    public static void put(SingleFile<IntBuffer> file, int pos, int d) {
        SingleFile.put(file, pos, d);
    }

    public static void put(SingleFile<ShortBuffer> file, int pos, short d) {
        SingleFile.put(file, pos, d);
    }

    /**
     * Getters for SingleFile, also indexed by int, each forwarding to the matching SingleFile
     * static getter.
     */
    public static final long getLong(SingleFile<LongBuffer> file, int p) {
        return SingleFile.getLong(file, p);
    }

    public static final int getInt(SingleFile<IntBuffer> file, int p) {
        return SingleFile.getInt(file, p);
    }

    public static final char getChar(SingleFile<CharBuffer> file, int p) {
        return SingleFile.getChar(file, p);
    }

    public static final double getDouble(SingleFile<DoubleBuffer> file, int p) {
        return SingleFile.getDouble(file, p);
    }

    public static final float getFloat(SingleFile<FloatBuffer> file, int p) {
        return SingleFile.getFloat(file, p);
    }

    public static final byte getByte(SingleFile<ByteBuffer> file, int p) {
        return SingleFile.getByte(file, p);
    }

    public static final short getShort(SingleFile<ShortBuffer> file, int p) {
        return SingleFile.getShort(file, p);
    }
}
