/*
 * Tests the file API against real files under DIR. Each test builds a File through a typed builder
 * from Files, writes with IOs.put and closes it. It then reopens the same URI through a read
 * builder and checks the values with the IOs getters, so the reads see what close left on disk.
 * The cases cover the seven element types, appending, read-only rejection, single-block files,
 * directory deletion and LZ4 compression.
 */
package me.garnorio.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.net.URI;
import java.nio.ReadOnlyBufferException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import me.garnorio.io.common.exception.BufferIndexOutOfBoundsException;
import me.garnorio.io.file.File;
import me.garnorio.io.file.ReadFile;
import me.garnorio.io.file.impl.IntFileBuilder;
import me.garnorio.io.file.single.SingleFile;
import me.garnorio.io.operator.buffer.ByteBuffer;
import me.garnorio.io.operator.buffer.CharBuffer;
import me.garnorio.io.operator.buffer.DoubleBuffer;
import me.garnorio.io.operator.buffer.FloatBuffer;
import me.garnorio.io.operator.buffer.IntBuffer;
import me.garnorio.io.operator.buffer.LongBuffer;
import me.garnorio.io.operator.buffer.ShortBuffer;
import me.garnorio.io.operator.sync.JobFinishedManager;

public class FilesTest {
    // Every test file lives under the build folder of the module, the tests' working directory.
    private static final String DIR = "target/it/";
    // In a later block than position 0 for every element type.
    private static final long FAR = 1 << 16;
    /**
     * Int builder from the plain store, shared by the int tests; the LZ4 test takes its own
     * builder from SIMPLE_LZ4S.
     */
    private final IntFileBuilder ints = Files.SIMPLE_FILES.getIntBuilder();

    /**
     * A relative URI with no scheme, so uri("single") is target/it/single, as the message check in
     * the single-file test shows.
     */
    private static URI uri(String name) {
        return URI.create(DIR + name);
    }

    @Test
    public void everyTypeRoundTripsAcrossBlocks() {
        Files files = Files.SIMPLE_FILES;
        File<ByteBuffer> bytes = files.getByteBuilder().buildWrite(uri("byte"));
        File<CharBuffer> chars = files.getCharBuilder().buildWrite(uri("char"));
        File<DoubleBuffer> doubles = files.getDoubleBuilder().buildWrite(uri("double"));
        File<FloatBuffer> floats = files.getFloatBuilder().buildWrite(uri("float"));
        File<IntBuffer> ints = files.getIntBuilder().buildWrite(uri("int"));
        File<LongBuffer> longs = files.getLongBuilder().buildWrite(uri("long"));
        File<ShortBuffer> shorts = files.getShortBuilder().buildWrite(uri("short"));
        // Position 0 gets v = 1 and FAR gets v = -1, so each type is checked with a positive value
        // in the first block and a negative one in a later block, e.g. 10000000000 at 0 and
        // -10000000000 at 65536 for longs.
        for (long pos : new long[] {0, FAR}) {
            int v = pos == 0 ? 1 : -1;
            IOs.put(bytes, pos, (byte) v);
            IOs.put(chars, pos, (char) ('a' + v));
            IOs.put(doubles, pos, v * 0.5);
            IOs.put(floats, pos, v * 1.5f);
            IOs.put(ints, pos, v * 100000);
            IOs.put(longs, pos, v * 10000000000L);
            IOs.put(shorts, pos, (short) (v * 300));
        }
        for (File<?> file : new File<?>[] {bytes, chars, doubles, floats, ints, longs, shorts}) {
            file.close();
        }
        bytes = files.getByteBuilder().buildRead(uri("byte"));
        chars = files.getCharBuilder().buildRead(uri("char"));
        doubles = files.getDoubleBuilder().buildRead(uri("double"));
        floats = files.getFloatBuilder().buildRead(uri("float"));
        ints = files.getIntBuilder().buildRead(uri("int"));
        longs = files.getLongBuilder().buildRead(uri("long"));
        shorts = files.getShortBuilder().buildRead(uri("short"));
        for (long pos : new long[] {0, FAR}) {
            int v = pos == 0 ? 1 : -1;
            assertEquals((byte) v, IOs.getByte(bytes, pos));
            assertEquals((char) ('a' + v), IOs.getChar(chars, pos));
            // A delta of 0 demands exact equality, which holds because 0.5 and 1.5 are exact
            // binary fractions.
            assertEquals(v * 0.5, IOs.getDouble(doubles, pos), 0);
            assertEquals(v * 1.5f, IOs.getFloat(floats, pos), 0);
            assertEquals(v * 100000, IOs.getInt(ints, pos));
            assertEquals(v * 10000000000L, IOs.getLong(longs, pos));
            assertEquals((short) (v * 300), IOs.getShort(shorts, pos));
        }
    }

    @Test
    public void putWithoutPositionFollowsWhatIsStored() {
        File<IntBuffer> file = ints.buildWrite(uri("append"));
        IOs.put(file, 1);
        IOs.put(file, 2);
        IOs.put(file, 3);
        file.close();
        // The append build continues after the three stored ints, so 4 and 5 land at positions 3
        // and 4.
        file = ints.buildAppend(uri("append"));
        IOs.put(file, 4);
        IOs.put(file, 5);
        file.close();
        file = ints.buildRead(uri("append"));
        for (int i = 0; i < 5; i++) {
            assertEquals(i + 1, IOs.getInt(file, i));
        }
        // A fresh read file sees five stored ints, so position 5 is past the end.
        assertThrows(BufferIndexOutOfBoundsException.class, () -> IOs.getInt(ints.buildRead(uri("append")), 5));
    }

    @Test
    public void putOnReadFileFailsAndChangesNothing() {
        File<IntBuffer> file = ints.buildWrite(uri("read-only"));
        IOs.put(file, 0, 1);
        file.close();
        File<IntBuffer> read = ints.buildRead(uri("read-only"));
        assertThrows(ReadOnlyBufferException.class, () -> IOs.put(read, 0, 2));
        read.close();
        // A new read file still shows 1, so the rejected put left the stored data as it was.
        assertEquals(1, IOs.getInt(ints.buildRead(uri("read-only")), 0));
    }

    @Test
    public void singleFileRoundTripsWithinOneBlock() {
        SingleFile<IntBuffer> file = ints.buildSingleWrite(uri("single"));
        IOs.put(file, 0, 7);
        IOs.put(file, 2, 9);
        // This lands at 3, right after the last put at 2, as the read at 3 confirms.
        IOs.put(file, 10);
        file.close();
        SingleFile<IntBuffer> read = ints.buildSingleRead(uri("single"));
        assertEquals(7, IOs.getInt(read, 0));
        // A position never put reads as zero.
        assertEquals(0, IOs.getInt(read, 1));
        assertEquals(9, IOs.getInt(read, 2));
        assertEquals(10, IOs.getInt(read, 3));
        // Four ints are stored, at positions 0 to 3, so 4 is the first position past the end; the
        // message gives the URI, the position and that count.
        BufferIndexOutOfBoundsException past = assertThrows(BufferIndexOutOfBoundsException.class,
                () -> IOs.getInt(read, 4));
        assertEquals("uri " + DIR + "single pos: 4 max: 4", past.getMessage());
        // 1 << 14 ints take 1 << 16 bytes, one whole block, so position 16384 lies past the single
        // block.
        assertThrows(BufferIndexOutOfBoundsException.class,
                () -> IOs.put(ints.buildSingleWrite(uri("single")), 1 << 14, 1));
    }

    @Test
    public void readFileClosesAndDeletesUpToTheFullParent() throws InterruptedException {
        // Both files sit under t, so deleting f can remove t/a and t/a/b but must keep t for
        // t/other.
        for (String name : new String[] {"t/a/b/f", "t/other"}) {
            File<IntBuffer> file = ints.buildWrite(uri(name));
            IOs.put(file, FAR, 5);
            file.close();
        }
        ReadFile<IntBuffer> file = (ReadFile<IntBuffer>) ints.buildRead(uri("t/a/b/f"));
        assertEquals(5, IOs.getInt(file, FAR));
        file.close();
        assertEquals(5, IOs.getInt(file, FAR));
        // While this thread holds the monitor, delete returns without removing anything; the
        // half-second sleep gives a job time to act if it did not wait.
        synchronized (file) {
            file.delete();
            Thread.sleep(500);
            // The delete job waits for the file's lock.
            assertTrue(new java.io.File(DIR + "t/a/b/f/head").exists());
        }
        // The callback counts the latch down, and the 10-second bound makes the test fail rather
        // than hang if it never runs.
        CountDownLatch done = new CountDownLatch(1);
        JobFinishedManager.getInstance().finish(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // t/a is gone along with f, while t/other/head still exists.
        assertFalse(new java.io.File(DIR + "t/a").exists());
        assertTrue(new java.io.File(DIR + "t/other/head").exists());
    }

    @Test
    public void lz4StoreCompressesEveryBlock() {
        IntFileBuilder lz4 = Files.SIMPLE_LZ4S.getIntBuilder();
        File<IntBuffer> file = lz4.buildWrite(uri("lz4"));
        // i runs from 0 to FAR inclusive, so 65537 sevens fill positions 0 to 65536 and reach the
        // block that holds FAR.
        for (int i = 0; i <= FAR; i++) {
            IOs.put(file, 7);
        }
        file.close();
        // A block holds 1 << 16 bytes before compression.
        assertTrue(new java.io.File(DIR + "lz4/0").length() < 1024);
        // Reading the first and last positions back checks that both compressed blocks decompress
        // to the stored values.
        file = lz4.buildRead(uri("lz4"));
        assertEquals(7, IOs.getInt(file, 0));
        assertEquals(7, IOs.getInt(file, FAR));
    }
}
