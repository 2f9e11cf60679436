/*
 * Tests SampleQueue, which writes sample bytes into a chain of allocator blocks and records each
 * committed sample in metadataQueue. The tests cover reading bytes back across blocks and giving
 * each block back once it has been read to its end. They also cover filling from an extractor
 * input that holds peeked bytes, skipping to a keyframe, reset and rewind, the disabled state left
 * by reset(false), and posting upstream format changes to a handler.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.zzang;

import java.io.EOFException;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SampleQueueTest {

    private final BufferAllocator allocator = new BufferAllocator(0);
    private final SampleQueue queue = new SampleQueue(allocator);
    private final SampleMetadataQueue2 samples = queue.metadataQueue;

    /**
     * Each byte is i * 7 cut down to a byte, so the data is not uniform and a byte in the wrong
     * place shows. SampleQueue2Test uses this too.
     */
    static ParsableByteArray bytes(int length) {
        ParsableByteArray array = new ParsableByteArray(length, 0);
        for (int i = 0; i < length; i++) {
            array.data[i] = (byte) (i * 7);
        }
        return array;
    }

    @Test
    public void appendCommitAndReadBackAcrossBlocks() {
        ParsableByteArray data = bytes(70000);
        queue.appendData(data, 70000);
        // 70000 bytes take two 65536-byte blocks.
        assertEquals(2, allocator.allocatedCount);
        queue.commit(5, 1, 70000, null);
        // Time, flags, offset and size of the one sample.
        assertArrayEquals(new long[] {5, 1, 0, 70000},
                new long[] {samples.timesUs[0], samples.flags[0], samples.offsets[0], samples.sizes[0]});
        // Kept so the test can later check that this very block is used again.
        Allocation first = queue.firstAllocationNode.allocation;
        byte[] target = new byte[70000];
        queue.readData(0, target, 70000);
        assertArrayEquals(data.data, target);
        // Only the block read to its end went back.
        assertEquals(1, allocator.availableCount);
        // Filling the second block and starting a third takes the released block.
        queue.appendData(bytes(61073), 61073);
        // The second block already holds 70000 - 65536 = 4464 bytes, so 61073 bytes fill its 61072
        // free bytes and need one more. That byte goes into the first block, which was given back.
        assertSame(first, queue.writeAllocationNode.allocation);
    }

    @Test
    public void appendsPeekedBytesThenReadsTheInput() throws Exception {
        ExtractorInput2 input = new ExtractorInput2((b, off, len) -> {
            Arrays.fill(b, off, off + len, (byte) 9);
            return len;
        });
        input.peekBuffer = new byte[] {1, 2, 3};
        input.peekBufferLength = 3;
        // Peeked bytes are used up first: the first call returns only the 3 peeked bytes although
        // 10 were asked for, and the second reads 7 from the input itself.
        assertEquals(3, queue.readSampleData(input, 10, false));
        assertEquals(7, queue.readSampleData(input, 7, false));
        // The input's position counts both the peeked bytes and the bytes read, which gives 3 + 7
        // = 10.
        assertEquals(10, input.position);
        byte[] target = new byte[10];
        queue.readData(0, target, 10);
        assertArrayEquals(new byte[] {1, 2, 3, 9, 9, 9, 9, 9, 9, 9}, target);
        // An input that returns -1 throws EOFException here even when true is passed as the last
        // argument.
        assertThrows(EOFException.class, () -> queue.readSampleData(new ExtractorInput2((b, off, len) -> -1), 5, true));
    }

    @Test
    public void advanceToSkipsToKeyframeAndReleasesBlocks() {
        // Samples of one block each at 0, 10 (not a keyframe) and 20.
        for (int i = 0; i < 3; i++) {
            queue.appendData(bytes(65536), 65536);
            queue.commit(i * 10, i == 1 ? 0 : 1, 65536, null);
        }
        // Times before the first sample or after the last one fail while the second argument is
        // false.
        assertFalse(queue.advanceTo(-1, false));
        assertFalse(queue.advanceTo(30, false));
        // 15 resolves to the keyframe at 0, so the read index stays 0. 20 then moves it to 2.
        assertTrue(queue.advanceTo(15, false));
        assertEquals(0, samples.relativeReadIndex);
        assertTrue(queue.advanceTo(20, false));
        assertEquals(2, samples.relativeReadIndex);
        // Moving past the first two one-block samples gives those blocks back, so one block is
        // left.
        assertEquals(1, allocator.allocatedCount);
        assertTrue(queue.advanceTo(30, true));
    }

    @Test
    public void resetAndRewindReturnTheBlocks() {
        queue.appendData(bytes(70000), 70000);
        queue.commit(1, 1, 70000, null);
        queue.reset(true);
        assertEquals(0, allocator.allocatedCount);
        assertFalse(samples.hasSamples());
        assertEquals(Long.MIN_VALUE, queue.getLargestQueuedTimestampUs());
        queue.appendData(bytes(10), 10);
        // rewind drops bytes that were never committed: the 10 appended bytes give their block
        // back and the byte count returns to 0.
        queue.rewind();
        assertEquals(0, allocator.allocatedCount);
        assertEquals(0, queue.totalBytesWritten);
    }

    @Test
    public void disabledQueueSkipsData() {
        // reset(false) leaves the queue disabled. Appended bytes are skipped, so the input
        // position still moves to 10, and commits add no sample, yet the largest timestamp is
        // still updated to 7.
        queue.reset(false);
        ParsableByteArray data = bytes(10);
        queue.appendData(data, 10);
        assertEquals(10, data.position);
        queue.commit(7, 1, 10, null);
        assertEquals(0, queue.totalBytesWritten);
        assertFalse(samples.hasSamples());
        assertEquals(7, queue.getLargestQueuedTimestampUs());
    }

    @Test
    public void setFormatPostsOnlyWhenTheFormatChanges() {
        int[] posts = {0};
        // The listener posts each change to the main looper's handler, and idling the looper runs
        // those posts.
        queue.upstreamFormatChangeListener = new LoadingPeriod(new Handler(Looper.getMainLooper()), () -> posts[0]++);
        zzang format = new zzang();
        queue.setFormat(format);
        // Setting the same instance again posts nothing.
        queue.setFormat(format);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, posts[0]);
        queue.setFormat(null);
        assertNull(queue.getUpstreamFormat());
        zzang wider = new zzang();
        wider.n = 640;
        queue.setFormat(wider);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, posts[0]);
        zzang copy = new zzang();
        copy.n = 640;
        // A separate object with the same field values counts as unchanged, so equality decides
        // and not identity.
        queue.setFormat(copy);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, posts[0]);
    }
}
