/*
 * Binds each element type to its Offset and builds the typed buffer for one block of that type.
 * File and SingleFile cast buffers to the type the file names, which holds when the file's model
 * matches that type.
 */
package me.garnorio.io.file;

import me.garnorio.io.common.Offset;
import me.garnorio.io.operator.buffer.BaseBuffer;
import me.garnorio.io.operator.buffer.ByteBuffer;
import me.garnorio.io.operator.buffer.CharBuffer;
import me.garnorio.io.operator.buffer.DoubleBuffer;
import me.garnorio.io.operator.buffer.FloatBuffer;
import me.garnorio.io.operator.buffer.IntBuffer;
import me.garnorio.io.operator.buffer.LongBuffer;
import me.garnorio.io.operator.buffer.ShortBuffer;
import me.garnorio.io.operator.file.VirtualFile;
import me.garnorio.io.operator.store.Store;

/**
 * The element type of a file: its size and the buffer that holds one of its blocks.
 */
public enum FileModel {
    BYTE(Offset.BYTE),
    CHAR(Offset.CHAR),
    DOUBLE(Offset.DOUBLE),
    FLOAT(Offset.FLOAT),
    INT(Offset.INT),
    LONG(Offset.LONG),
    SHORT(Offset.SHORT);

    private final Offset offset;

    FileModel(Offset offset) {
        this.offset = offset;
    }

    public Offset getOffset() {
        return offset;
    }

    /**
     * Each call makes a new buffer, whose constructor at once reads the block from the store and
     * allocates 1 << block_size_offset bytes. The switch covers every constant, so it needs no
     * default.
     */
    public BaseBuffer createBuffer(Store store, VirtualFile block, int block_size_offset) {
        return switch (this) {
            case BYTE -> new ByteBuffer(store, block, block_size_offset);
            case CHAR -> new CharBuffer(store, block, block_size_offset);
            case DOUBLE -> new DoubleBuffer(store, block, block_size_offset);
            case FLOAT -> new FloatBuffer(store, block, block_size_offset);
            case INT -> new IntBuffer(store, block, block_size_offset);
            case LONG -> new LongBuffer(store, block, block_size_offset);
            case SHORT -> new ShortBuffer(store, block, block_size_offset);
        };
    }
}
