/*
 * Runs the three file kinds end to end under example-data/. An int file is written, reopened for
 * append and read back. A one-block double file is written and read. A long file is stored through
 * the LZ4 files.
 */
package me.garnorio.io.example;

import java.net.URI;

import me.garnorio.io.Files;
import me.garnorio.io.IOs;
import me.garnorio.io.file.File;
import me.garnorio.io.file.ReadFile;
import me.garnorio.io.file.single.SingleFile;
import me.garnorio.io.operator.buffer.DoubleBuffer;
import me.garnorio.io.operator.buffer.IntBuffer;
import me.garnorio.io.operator.buffer.LongBuffer;

/**
 * Writes, appends and reads typed files under example-data/ in the working directory, then
 * deletes them.
 */
public final class Example {
    public static void main(String[] args) {
        URI intsUri = URI.create("example-data/ints");
        File<IntBuffer> ints = Files.SIMPLE_FILES.getIntBuilder().buildWrite(intsUri);
        IOs.put(ints, 10);
        IOs.put(ints, 20);
        // This positioned put raises the length to 100001. So 30 lands in a later block, and
        // positions 2 to 99999 are never put.
        IOs.put(ints, 100000, 30);
        ints.close();
        // Reopened for append, the file starts from the length stored on close. The read of
        // [100001] below expects to find 40 there.
        ints = Files.SIMPLE_FILES.getIntBuilder().buildAppend(intsUri);
        IOs.put(ints, 40);
        ints.close();
        ReadFile<IntBuffer> readInts = (ReadFile<IntBuffer>) Files.SIMPLE_FILES.getIntBuilder().buildRead(intsUri);
        System.out.printf("ints: [0]=%d [1]=%d [100000]=%d [100001]=%d%n", IOs.getInt(readInts, 0),
                IOs.getInt(readInts, 1), IOs.getInt(readInts, 100000), IOs.getInt(readInts, 100001));

        URI singleUri = URI.create("example-data/single");
        SingleFile<DoubleBuffer> single = Files.SIMPLE_FILES.getDoubleBuilder().buildSingleWrite(singleUri);
        IOs.put(single, 0.5);
        // The single file's length becomes 4, and positions 1 and 2 are never put.
        IOs.put(single, 3, 3.5);
        single.close();
        single = Files.SIMPLE_FILES.getDoubleBuilder().buildSingleRead(singleUri);
        System.out.printf("single: [0]=%s [3]=%s%n", IOs.getDouble(single, 0), IOs.getDouble(single, 3));
        single.close();

        URI lz4Uri = URI.create("example-data/lz4");
        File<LongBuffer> longs = Files.SIMPLE_LZ4S.getLongBuilder().buildWrite(lz4Uri);
        // At 8 bytes a long, a block holds 8192 longs, so these 20000 span blocks 0, 1 and 2.
        for (long i = 0; i < 20000; i++) {
            IOs.put(longs, i * i);
        }
        longs.close();
        ReadFile<LongBuffer> readLongs = (ReadFile<LongBuffer>) Files.SIMPLE_LZ4S.getLongBuilder().buildRead(lz4Uri);
        System.out.printf("lz4: [0]=%d [19999]=%d%n", IOs.getLong(readLongs, 0), IOs.getLong(readLongs, 19999));

        // A single file is one plain block; the read files delete themselves and then example-data/.
        new java.io.File(singleUri.getPath()).delete();
        readInts.delete();
        readLongs.delete();
    }
}
