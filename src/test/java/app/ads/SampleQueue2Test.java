/*
 * Tests SampleQueue2, which keeps per-sample metadata (times, flags, offsets) in a ring, keeps a
 * history of format spans, and stores sample bytes in blocks taken from BufferAllocator. Writers
 * call format, appendData and sampleMetadata. Readers move readPosition and call isReady and
 * seekTo. discardToRead and reset give blocks back to the allocator. The tests read internal
 * fields directly to check ring growth, format spans, block counts and the DRM session chosen in
 * onFormatResult.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.q_2;

import com.google.android.gms.internal.ads.b_2;
import com.google.android.gms.internal.ads.zzrg;
import com.google.android.gms.internal.ads.zzzf;

import java.io.EOFException;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SampleQueue2Test {

    /**
     * The tests read this allocator's allocatedCount to see blocks being taken and given back.
     */
    private final BufferAllocator allocator = new BufferAllocator(0);
    private final SampleQueue2 queue = new SampleQueue2(allocator, null, new DefaultAllocator(), null);

    private static zzrg format(String mimeType, zzzf drmInitData) {
        FormatBuilder b = new FormatBuilder();
        b.sampleMimeType = mimeType;
        b.drmInitData = drmInitData;
        return new zzrg(b);
    }

    // Samples of size 0 at the given times; flag 1 marks a keyframe.
    private void samples(int flags, long... timesUs) {
        for (long timeUs : timesUs) {
            queue.sampleMetadata(timeUs, flags, 0, 0, null);
        }
    }

    @Test
    public void sampleMetadataDropsUntilAKeyframeAndOpensSpans() {
        queue.format(format("video/avc", null));
        queue.appendData(SampleQueueTest.bytes(300), 300);
        samples(0, 0);
        // The sample at time 0 is not a keyframe, so it is dropped and the keyframe at 10 becomes
        // entry 0. Its start is 300 bytes written minus size 100 minus offset 50, which gives 150.
        queue.sampleMetadata(10, 1, 100, 50, null);
        assertEquals(150, queue.sampleOffsets[0]);
        // This sample would start at 300 - 200 - 0 = 100, inside the previous sample, and it is
        // refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> queue.sampleMetadata(20, 0, 200, 0, null));
        samples(0, 20);
        queue.format(format("video/hevc", null));
        samples(0, 30);
        // Samples 10, 20 and 30 remain. The change to hevc before sample 30 opens a second span
        // keyed by index 2, and get finds the span that covers a given index.
        assertEquals(3, queue.queueSize);
        assertEquals(2, queue.formatHistory.spans.keyAt(1));
        assertEquals("video/avc", queue.formatHistory.get(1).format.p);
        assertEquals("video/hevc", queue.formatHistory.get(2).format.p);
    }

    @Test
    public void fullRingGrowsWithTheOldestSampleFirst() {
        queue.format(format("video/avc", null));
        // Discarding the first five samples moves the ring's live start away from index 0. Growing
        // to 2000 then lays the entries out again, so index 0 holds the oldest time, 5, and index
        // 999 holds the newest, 1004.
        samples(1, 0, 1, 2, 3, 4);
        queue.discardSamples(5);
        for (int t = 5; t < 1005; t++) {
            samples(1, t);
        }
        assertEquals(2000, queue.capacity);
        assertEquals(0, queue.ringOffset);
        assertEquals(5, queue.sampleTimesUs[0]);
        assertEquals(1004, queue.sampleTimesUs[999]);
    }

    @Test
    public void formatTellsTheListenerOnlyOnChange() {
        int[] posts = {0};
        b_2 listener = new b_2();
        listener.q = new Handler(Looper.getMainLooper());
        listener.o = () -> posts[0]++;
        queue.upstreamListener = listener;
        zzrg raw = format("audio/raw", null);
        queue.format(raw);
        queue.format(format("audio/raw", null));
        // Every raw audio sample is made a keyframe.
        samples(1, 0);
        samples(0, 10);
        assertEquals(1, queue.sampleFlags[1]);
        // An upstream format equal to the newest span takes that span's instance.
        queue.format(format("audio/flac", null));
        queue.format(format("audio/raw", null));
        // Changes are posted to the main looper, so it is idled before the posts are counted.
        shadowOf(Looper.getMainLooper()).idle();
        // The first raw, the flac and the last raw each changed the upstream format, and the equal
        // raw just after the first did not, which gives 3 posts.
        assertEquals(3, posts[0]);
        assertSame(raw, queue.getUpstreamFormat());
    }

    @Test
    public void isReadyAndSeekTo() {
        // With no samples, isReady is true only when loading has finished or the upstream format
        // has not yet been handed on. onFormatResult hands avc on, so the answer turns false
        // again.
        assertFalse(queue.isReady(false));
        assertTrue(queue.isReady(true));
        zzrg avc = format("video/avc", null);
        queue.format(avc);
        assertTrue(queue.isReady(false));
        queue.onFormatResult(avc, new q_2());
        assertFalse(queue.isReady(false));
        samples(1, 0, 20);
        samples(0, 25, 30);
        assertTrue(queue.isReady(false));
        // 25 is not a keyframe, so the seek lands on index 1 (time 20), the last keyframe at or
        // before the target.
        assertTrue(queue.seekTo(25, false));
        assertEquals(1, queue.readPosition);
        // Targets before the first sample or after the last one fail, unless the second argument
        // allows the seek.
        assertFalse(queue.seekTo(-5, false));
        assertFalse(queue.seekTo(35, false));
        assertTrue(queue.seekTo(35, true));
        // Position 4 is past all four samples and loading has not finished, so nothing is ready.
        queue.readPosition = 4;
        assertFalse(queue.isReady(false));
        samples(536870912, 40);
        queue.readPosition = 5;
        assertTrue(queue.isReady(false));
    }

    @Test
    public void discardToReadAndResetReturnTheBlocks() {
        zzrg avc = format("video/avc", null);
        queue.format(avc);
        queue.appendData(SampleQueueTest.bytes(70000), 70000);
        // 70000 bytes fill one 65536-byte block and spill over into a second block.
        queue.sampleMetadata(0, 1, 70000, 0, null);
        assertEquals(2, allocator.allocatedCount);
        // No sample has been read yet, so nothing is freed. Once the read position moves past the
        // sample, one block is given back.
        queue.discardToRead();
        assertEquals(2, allocator.allocatedCount);
        queue.readPosition = 1;
        queue.discardToRead();
        assertEquals(1, allocator.allocatedCount);
        // reset(false) frees every block and clears the spans but keeps the upstream format, while
        // reset(true) also clears the format.
        queue.reset(false);
        assertEquals(0, allocator.allocatedCount);
        assertEquals(0, queue.formatHistory.spans.size());
        assertSame(avc, queue.getUpstreamFormat());
        queue.reset(true);
        assertNull(queue.getUpstreamFormat());
    }

    @Test
    public void readSampleDataFillsBlockByBlock() {
        // 65530 bytes leave 6 free at the end of the first 65536-byte block.
        queue.appendData(SampleQueueTest.bytes(65530), 65530);
        DataReader sevens = (b, off, len) -> {
            Arrays.fill(b, off, off + len, (byte) 7);
            return len;
        };
        // The internal call stops at the block end, so a 10-byte request gets 6. readSampleData
        // then puts its 10 bytes at indices 0 to 9 of a new block.
        assertEquals(6, queue.readSampleDataInternal(sevens, 10, false, 0));
        assertEquals(10, queue.readSampleData(sevens, 10, false));
        assertEquals(7, queue.dataQueue.firstAllocationNode.allocation.data[65535]);
        assertEquals(7, queue.dataQueue.writeAllocationNode.allocation.data[9]);
        DataReader ended = (b, off, len) -> -1;
        // A reader that returns -1 gives -1 when the end of input is allowed, and an EOFException
        // when it is not.
        assertEquals(-1, queue.readSampleDataInternal(ended, 10, true, 0));
        assertThrows(EOFException.class, () -> queue.readSampleDataInternal(ended, 10, false, 0));
        assertThrows(EOFException.class, () -> queue.readSampleData(ended, 10, false));
    }

    @Test
    public void onFormatResultGivesDrmAFailedSession() {
        zzzf initData = new zzzf();
        q_2 holder = new q_2();
        // Init data the queue cannot serve gives a session that has already failed with an
        // UnsupportedDrmException cause. The format handed on carries UnsupportedCrypto as its
        // crypto type.
        queue.onFormatResult(format("video/avc", initData), holder);
        DrmSession session = (DrmSession) holder.g;
        assertTrue(session.error.getCause() instanceof UnsupportedDrmException);
        assertSame(UnsupportedCrypto.class, ((zzrg) holder.f).cryptoType);
        // The same init data with another format keeps the existing session, and a format without
        // init data clears it.
        queue.onFormatResult(format("video/hevc", initData), holder);
        assertSame(session, holder.g);
        zzrg clear = format("video/avc", null);
        queue.onFormatResult(clear, holder);
        assertNull(holder.g);
        // With a session only samples carrying bit 1073741824 can be read.
        queue.drmSession = session;
        queue.format(clear);
        samples(1, 0);
        // This keyframe was written with flag 1 only, so it cannot be read while a session is set.
        assertFalse(queue.isReady(false));
    }
}
