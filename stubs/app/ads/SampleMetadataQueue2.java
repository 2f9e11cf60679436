// Stand-in for the ad SDK's sample metadata queue: a ring of committed samples and the format.
package app.ads;

import com.google.android.gms.internal.ads.zzang;

import java.lang.reflect.Array;

public class SampleMetadataQueue2 {

    public int capacity = 1000;
    public long[] timesUs = new long[capacity];
    public long[] offsets = new long[capacity];
    public int[] sizes = new int[capacity];
    public int[] flags = new int[capacity];
    public int queueSize;
    public int absoluteReadIndex;
    public int relativeReadIndex;
    public int relativeWriteIndex;
    public long largestReadTimestampUs = Long.MIN_VALUE;
    public long largestQueuedTimestampUs = Long.MIN_VALUE;
    public boolean upstreamKeyframeRequired = true;
    public boolean upstreamFormatRequired = true;
    public zzang upstreamFormat;

    public synchronized boolean hasSamples() {
        return queueSize != 0;
    }

    // Samples before the first keyframe (flag 1) are dropped. The crypto data is not kept.
    public synchronized void commitSample(long timeUs, int sampleFlags, long offset, int size, SampleCryptoInfo cryptoData) {
        if (upstreamKeyframeRequired) {
            if ((sampleFlags & 1) == 0) {
                return;
            }
            upstreamKeyframeRequired = false;
        }
        largestQueuedTimestampUs = Math.max(largestQueuedTimestampUs, timeUs);
        timesUs[relativeWriteIndex] = timeUs;
        offsets[relativeWriteIndex] = offset;
        sizes[relativeWriteIndex] = size;
        flags[relativeWriteIndex] = sampleFlags;
        if (++queueSize < capacity) {
            relativeWriteIndex = (relativeWriteIndex + 1) % capacity;
            return;
        }
        // Full: grow by 1000 with the oldest sample moved to index 0.
        timesUs = unroll(timesUs);
        offsets = unroll(offsets);
        sizes = unroll(sizes);
        flags = unroll(flags);
        relativeReadIndex = 0;
        relativeWriteIndex = capacity;
        capacity += 1000;
    }

    @SuppressWarnings("unchecked")
    private <A> A unroll(A array) {
        A grown = (A) Array.newInstance(array.getClass().getComponentType(), capacity + 1000);
        int head = capacity - relativeReadIndex;
        System.arraycopy(array, relativeReadIndex, grown, 0, head);
        System.arraycopy(array, 0, grown, head, relativeReadIndex);
        return grown;
    }
}
