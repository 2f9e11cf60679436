/*
 * Queues media samples for one track. appendData and readSampleData write sample bytes into the
 * allocation chain of a SampleDataQueue. sampleMetadata then records each sample's time, absolute
 * byte offset, size, flags and crypto data in six parallel ring arrays starting at ringOffset and
 * holding queueSize entries. formatHistory maps absolute sample indexes to the format in force, so
 * format must be called before the first sample's metadata. The read side uses readPosition, moved
 * by seekTo and checked by isReady, and discardToRead drops read samples and passes the freed byte
 * offset to the data queue.
 */
package app.ads;

import android.media.MediaCodec;
import android.os.Looper;

import com.google.android.gms.internal.ads.zzrg;
import com.google.android.gms.internal.ads.zzzf;

import java.io.EOFException;
import java.util.Objects;

public final class SampleQueue2 implements TrackOutput {
    public final SampleDataQueue dataQueue;
    public final SampleMetadataQueue metadataQueue;
    public final Allocator allocator;

    /**
     * Length of each of the six sample arrays; starts at 1000 and grows by 1000 when full.
     */
    public int capacity;
    public zzrg format;
    public DrmSession drmSession;

    /**
     * Number of queued samples, occupying array indexes ringOffset up to ringOffset + queueSize -
     * 1, wrapped modulo capacity.
     */
    public int queueSize;
    /**
     * Array index of the oldest queued sample, kept below capacity.
     */
    public int ringOffset;
    /**
     * Absolute index of the oldest queued sample; raised by each discard, reset to 0 by reset, and
     * the base for formatHistory keys.
     */
    public int absoluteStartIndex;
    /**
     * Next sample to read, counted from the oldest queued sample, so it runs from 0 to queueSize;
     * discards shift it down, clamped at 0.
     */
    public int readPosition;
    /**
     * While set, sampleMetadata drops every sample until a keyframe arrives.
     */
    public boolean awaitingKeyframe;
    /**
     * Set by a successful seekTo; for sync-only formats, samples earlier than it are dropped.
     */
    public long startTimeUs;
    public long largestDequeuedTimestampUs;
    public long largestQueuedTimestampUs;
    /**
     * Whether the last queued sample had flag bit 536870912 set; isReady counts that as ready when
     * nothing is left to read.
     */
    public boolean lastSampleFlag;
    public final FormatHistory<FormatHolder> formatHistory;
    /**
     * True until format is first called and again after reset(true); getUpstreamFormat returns
     * null meanwhile.
     */
    public boolean upstreamFormatRequired;
    public zzrg upstreamFormat;
    /**
     * Guards the one-time step for a non-keyframe in a sync-only format; cleared on each format
     * change.
     */
    public boolean loggedUnexpectedNonSyncSample;
    public boolean allSamplesAreSyncSamples;
    public UpstreamFormatChangeListener upstreamListener;
    public int[] sampleStates;
    public long[] sampleOffsets;
    public long[] sampleTimesUs;
    public int[] sampleFlags;
    public int[] sampleSizes;
    public CryptoData[] sampleCryptoData;

    public SampleQueue2(BufferAllocator bufferAllocator, Looper playbackLooper, Allocator allocator, SessionEventDispatcher sessionManager) {
        this.allocator = allocator;
        dataQueue = new SampleDataQueue(bufferAllocator);
        metadataQueue = new SampleMetadataQueue(0);
        capacity = 1000;
        sampleStates = new int[1000];
        sampleOffsets = new long[1000];
        sampleTimesUs = new long[1000];
        sampleFlags = new int[1000];
        sampleSizes = new int[1000];
        sampleCryptoData = new CryptoData[1000];
        formatHistory = new FormatHistory<>(FormatHolderReleaser.INSTANCE);
        // Long.MIN_VALUE is below any real timestamp, so the first Math.max takes the sample's own
        // time.
        startTimeUs = Long.MIN_VALUE;
        largestDequeuedTimestampUs = Long.MIN_VALUE;
        largestQueuedTimestampUs = Long.MIN_VALUE;
        upstreamFormatRequired = true;
        awaitingKeyframe = true;
    }

    /**
     * Drops discardCount samples from the front, which must not exceed queueSize. Returns the byte
     * offset from which data is still needed: the new oldest sample's offset, or, once the queue
     * is empty, the end of the last discarded sample (offset 500, size 100 gives 600).
     */
    public final long discardSamples(int discardCount) {
        long previousLargestTimestamp = largestDequeuedTimestampUs;
        long largestTimestamp = Long.MIN_VALUE;
        int formatIndex = 0;
        if (discardCount != 0) {
            // Walks back from the last discarded sample, keeping the largest time until a
            // keyframe, included, is met: with times 10, 30, 20 and a keyframe at 30 it reads 20,
            // then 30, and stops with 30.
            int lastSampleIndex = getCircularIndex(discardCount - 1);
            for (int i = 0; i < discardCount; i++) {
                largestTimestamp = Math.max(largestTimestamp, sampleTimesUs[lastSampleIndex]);
                if ((sampleFlags[lastSampleIndex] & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0) {
                    break;
                }
                lastSampleIndex--;
                if (lastSampleIndex == -1) {
                    lastSampleIndex = capacity - 1;
                }
            }
        }
        largestDequeuedTimestampUs = Math.max(previousLargestTimestamp, largestTimestamp);
        queueSize -= discardCount;
        absoluteStartIndex += discardCount;
        // ringOffset is below capacity and discardCount at most queueSize, so one subtraction
        // wraps it.
        ringOffset += discardCount;
        if (ringOffset >= capacity) {
            ringOffset = ringOffset - capacity;
        }
        readPosition -= discardCount;
        if (readPosition < 0) {
            readPosition = 0;
        }
        // Drop the format spans that end before the new start index.
        int nextFormatIndex;
        for (; formatIndex < formatHistory.spans.size() - 1; formatIndex = nextFormatIndex) {
            nextFormatIndex = formatIndex + 1;
            if (absoluteStartIndex < formatHistory.spans.keyAt(nextFormatIndex)) {
                break;
            }
            DrmSessionReference reference = formatHistory.spans.valueAt(formatIndex).drmSessionReference;
            formatHistory.spans.removeAt(formatIndex);
            int memoizedReadIndex = formatHistory.memoizedReadIndex;
            if (memoizedReadIndex > 0) {
                memoizedReadIndex--;
                formatHistory.memoizedReadIndex = memoizedReadIndex;
            }
        }
        if (queueSize == 0) {
            // With nothing left, ringOffset points just past the last discarded sample, so the
            // slot before it is read, wrapping to capacity - 1 when ringOffset is 0.
            int lastIndex = ringOffset == 0 ? capacity - 1 : ringOffset - 1;
            return sampleOffsets[lastIndex] + sampleSizes[lastIndex];
        }
        return sampleOffsets[ringOffset];
    }

    /**
     * Sets the format for samples queued from now on; the comparison and field updates happen
     * under the lock.
     */
    @Override
    public final void format(zzrg newFormat) {
        boolean changed;
        synchronized (this) {
            changed = false;
            upstreamFormatRequired = false;
            if (!Util.areEqual(newFormat, upstreamFormat)) {
                // When the new format equals the last span's format, that stored object is reused,
                // so reference checks against span formats see the same instance.
                if (formatHistory.spans.size() == 0 || !formatHistory.getEndValue().format.equals(newFormat)) {
                    upstreamFormat = newFormat;
                } else {
                    upstreamFormat = formatHistory.getEndValue().format;
                }
                // When all samples are sync samples, sampleMetadata treats every sample as a
                // keyframe.
                allSamplesAreSyncSamples = MimeTypes.allSamplesAreSyncSamples(upstreamFormat.p, upstreamFormat.m);
                loggedUnexpectedNonSyncSample = false;
                changed = true;
            }
        }
        // The listener is notified outside the lock, and only when the format actually changed.
        UpstreamFormatChangeListener listener = upstreamListener;
        if (listener != null && changed) {
            com.google.android.gms.internal.ads.b_2 formatListener = (com.google.android.gms.internal.ads.b_2) listener;
            formatListener.q.post(formatListener.o);
        }
    }

    /**
     * Returns the queue to empty: frees all allocations, restarts the byte count at 0, and clears
     * sample counters, timestamps and format spans. With resetUpstreamFormat it also forgets the
     * upstream format, so a new format call is required.
     */
    public final void reset(boolean resetUpstreamFormat) {
        SampleDataQueue sampleDataQueue = dataQueue;
        AllocationNode node = sampleDataQueue.firstAllocationNode;
        int i = 0;
        if (node.wasInitialized) {
            AllocationNode writeNode = sampleDataQueue.writeAllocationNode;
            int writeNodeInitialized = writeNode.wasInitialized ? 1 : 0;
            // Counts nodes from the first to the write node at 65536 bytes apart, plus the write
            // node when it is initialized: first at 0 and an initialized write node at 131072 give
            // 2 + 1 = 3.
            int allocationCount = (int) (writeNode.startPosition - node.startPosition) / 65536 + writeNodeInitialized;
            Allocation[] allocations = new Allocation[allocationCount];
            int index = 0;
            while (index < allocationCount) {
                allocations[index] = node.allocation;
                // Allocation references and links are cleared while walking, so the old nodes hold
                // nothing after release.
                node.allocation = null;
                AllocationNode nextNode = node.next;
                node.next = null;
                index++;
                node = nextNode;
            }
            sampleDataQueue.bufferAllocator.release(allocations);
        }
        // The first, read and write nodes all become one fresh node at position 0.
        AllocationNode emptyNode = new AllocationNode(0L, 0);
        sampleDataQueue.firstAllocationNode = emptyNode;
        sampleDataQueue.readAllocationNode = emptyNode;
        sampleDataQueue.writeAllocationNode = emptyNode;
        sampleDataQueue.totalBytesWritten = 0L;
        sampleDataQueue.bufferAllocator.trim();
        queueSize = 0;
        absoluteStartIndex = 0;
        ringOffset = 0;
        readPosition = 0;
        awaitingKeyframe = true;
        startTimeUs = Long.MIN_VALUE;
        largestDequeuedTimestampUs = Long.MIN_VALUE;
        largestQueuedTimestampUs = Long.MIN_VALUE;
        lastSampleFlag = false;
        for (; i < formatHistory.spans.size(); i++) {
            DrmSessionReference reference = formatHistory.spans.valueAt(i).drmSessionReference;
        }
        formatHistory.memoizedReadIndex = -1;
        formatHistory.spans.clear();
        if (resetUpstreamFormat) {
            upstreamFormat = null;
            upstreamFormatRequired = true;
        }
    }

    @Override
    public final void appendData(ParsableByteArray data, int length) {
        appendDataInternal(data, length, 0);
    }

    /**
     * Records one sample whose bytes were already appended. Its bytes end offset bytes before
     * totalBytesWritten, so with 1000 written, size 200 and offset 50, the sample starts at 750.
     */
    @Override
    public final void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
        long absoluteOffset;
        boolean isKeyframe = (flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0;
        if (awaitingKeyframe) {
            if (!isKeyframe) {
                return;
            }
            awaitingKeyframe = false;
        }
        // For formats whose samples are all sync samples, samples before startTimeUs are skipped
        // and any sample lacking the keyframe flag gets it.
        if (allSamplesAreSyncSamples) {
            if (timeUs < startTimeUs) {
                return;
            }
            if (!isKeyframe) {
                if (!loggedUnexpectedNonSyncSample) {
                    String.valueOf(upstreamFormat);
                    loggedUnexpectedNonSyncSample = true;
                }
                flags |= MediaCodec.BUFFER_FLAG_KEY_FRAME;
            }
        }
        absoluteOffset = dataQueue.totalBytesWritten - size - offset;
        synchronized (this) {
            if (queueSize > 0) {
                int lastIndex = getCircularIndex(queueSize - 1);
                // The condition passed requires the previous sample to end at or before this one's
                // start.
                com.google.android.gms.internal.ads.c_2.a((sampleOffsets[lastIndex] + sampleSizes[lastIndex]) <= absoluteOffset);
            }
            lastSampleFlag = (536870912 & flags) != 0;
            largestQueuedTimestampUs = Math.max(largestQueuedTimestampUs, timeUs);
            int index = getCircularIndex(queueSize);
            sampleTimesUs[index] = timeUs;
            sampleOffsets[index] = absoluteOffset;
            sampleSizes[index] = size;
            sampleFlags[index] = flags;
            sampleCryptoData[index] = cryptoData;
            sampleStates[index] = 0;

            // A new format span starts at this sample's absolute index when there are no spans or
            // the upstream format differs from the last span's; without a prior format call,
            // requireNonNull throws.
            if (formatHistory.spans.size() == 0 || !formatHistory.getEndValue().format.equals(upstreamFormat)) {
                DrmSessionReference drmReference = DrmSessionReferences.EMPTY;
                zzrg currentFormat = upstreamFormat;
                Objects.requireNonNull(currentFormat);
                formatHistory.appendSpan(absoluteStartIndex + queueSize, new FormatHolder(currentFormat, drmReference));
            }

            queueSize++;
            // When full, each array grows by 1000 and is unrolled so the oldest sample lands at
            // index 0: with capacity 1000 and ringOffset 300, entries 300..999 move to 0..699 and
            // 0..299 to 700..999.
            if (queueSize == capacity) {
                int newCapacity = capacity + 1000;
                int[] newSampleStates = new int[newCapacity];
                long[] newSampleOffsets = new long[newCapacity];
                long[] newSampleTimes = new long[newCapacity];
                int[] newSampleFlags = new int[newCapacity];
                int[] newSampleSizes = new int[newCapacity];
                CryptoData[] newSampleCryptoData = new CryptoData[newCapacity];
                int beforeWrap = capacity - ringOffset;
                System.arraycopy(sampleOffsets, ringOffset, newSampleOffsets, 0, beforeWrap);
                System.arraycopy(sampleTimesUs, ringOffset, newSampleTimes, 0, beforeWrap);
                System.arraycopy(sampleFlags, ringOffset, newSampleFlags, 0, beforeWrap);
                System.arraycopy(sampleSizes, ringOffset, newSampleSizes, 0, beforeWrap);
                System.arraycopy(sampleCryptoData, ringOffset, newSampleCryptoData, 0, beforeWrap);
                System.arraycopy(sampleStates, ringOffset, newSampleStates, 0, beforeWrap);
                int afterWrap = ringOffset;
                System.arraycopy(sampleOffsets, 0, newSampleOffsets, beforeWrap, afterWrap);
                System.arraycopy(sampleTimesUs, 0, newSampleTimes, beforeWrap, afterWrap);
                System.arraycopy(sampleFlags, 0, newSampleFlags, beforeWrap, afterWrap);
                System.arraycopy(sampleSizes, 0, newSampleSizes, beforeWrap, afterWrap);
                System.arraycopy(sampleCryptoData, 0, newSampleCryptoData, beforeWrap, afterWrap);
                System.arraycopy(sampleStates, 0, newSampleStates, beforeWrap, afterWrap);
                sampleOffsets = newSampleOffsets;
                sampleTimesUs = newSampleTimes;
                sampleFlags = newSampleFlags;
                sampleSizes = newSampleSizes;
                sampleCryptoData = newSampleCryptoData;
                sampleStates = newSampleStates;
                ringOffset = 0;
                capacity = newCapacity;
            }
        }
    }

    /**
     * Maps a position counted from the oldest sample to an array index; one subtraction suffices
     * for offsets up to capacity. With capacity 1000 and ringOffset 900, offset 150 gives 50.
     */
    public final int getCircularIndex(int offset) {
        int circularIndex = ringOffset + offset;
        return circularIndex < capacity ? circularIndex : circularIndex - capacity;
    }

    @Override
    public final int readSampleData(DataReader input, int length, boolean allowEndOfInput) {
        return readSampleDataInternal(input, length, allowEndOfInput, 0);
    }

    /**
     * True while queued samples remain unread.
     */
    public final boolean hasNextSample() {
        return readPosition != queueSize;
    }

    /**
     * Returns true only when no DRM session is set.
     */
    public final boolean mayReadSample(int sampleIndex) {
        DrmSession localDrmSession = drmSession;
        boolean canRead = false;
        if (localDrmSession != null) {
            if ((sampleFlags[sampleIndex] & 1073741824) == 0) {
                return false;
            }
        } else {
            canRead = true;
        }
        return canRead;
    }

    /**
     * Scans up to length samples from startIndex, stopping at the first sample later than
     * targetTimeUs. It returns the relative position of the last match at or before the target, or
     * of an exact hit, and -1 when none matches. When keyframeOnly is true, only keyframes match.
     */
    public final int findSampleIndex(int startIndex, int length, long targetTimeUs, boolean keyframeOnly) {
        // With times 0, 10, 20, all keyframes, and target 15, it keeps 0, then 1, and stops at 20,
        // returning 1.
        int result = -1;
        for (int i = 0; i < length; i++) {
            if (sampleTimesUs[startIndex] > targetTimeUs) {
                break;
            }
            if (!keyframeOnly || (sampleFlags[startIndex] & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0) {
                if (sampleTimesUs[startIndex] == targetTimeUs) {
                    return i;
                }
                result = i;
            }
            // startIndex is an array index, so it wraps at capacity to stay inside the ring.
            startIndex++;
            if (startIndex == capacity) {
                startIndex = 0;
            }
        }
        return result;
    }

    /**
     * With nothing to read, it is ready when loading is done, the last sample had the flag bit, or
     * an upstream format other than the delivered one waits. Otherwise a format change at the next
     * sample makes it ready before the DRM check.
     */
    public final synchronized boolean isReady(boolean loadingFinished) {
        if (!hasNextSample()) {
            return loadingFinished || lastSampleFlag || (upstreamFormat != null && upstreamFormat != format);
        }
        if (formatHistory.get(absoluteStartIndex + readPosition).format != format) {
            return true;
        }
        return mayReadSample(getCircularIndex(readPosition));
    }

    /**
     * Rewinds reading to the oldest sample, then moves to the last keyframe at or before timeUs.
     * It succeeds only if a sample is queued, timeUs is not before the oldest sample, and timeUs
     * is within the largest queued time unless allowTimeBeyondBuffer. On failure readPosition
     * stays 0.
     */
    public final boolean seekTo(long timeUs, boolean allowTimeBeyondBuffer) {
        synchronized (this) {
            synchronized (this) {
                readPosition = 0;
                SampleDataQueue sampleDataQueue = dataQueue;
                sampleDataQueue.readAllocationNode = sampleDataQueue.firstAllocationNode;
            }
            int sampleIndex = getCircularIndex(0);
            if (hasNextSample() && timeUs >= sampleTimesUs[sampleIndex] && (timeUs <= largestQueuedTimestampUs || allowTimeBeyondBuffer)) {
                int findSampleBefore = findSampleIndex(sampleIndex, queueSize - readPosition, timeUs, true);
                if (findSampleBefore == -1) {
                    return false;
                }
                // startTimeUs changes only on success, so sync-only samples queued later with
                // earlier times are dropped.
                startTimeUs = timeUs;
                readPosition += findSampleBefore;
                return true;
            }
            return false;
        }
    }

    /**
     * Reads at most as many bytes as preAppend allows for the current write allocation, so a call
     * may return fewer than length.
     */
    @Override
    public final int readSampleDataInternal(DataReader input, int length, boolean allowEndOfInput, int sampleDataPart) {
        try {
            SampleDataQueue sampleDataQueue = dataQueue;
            int readLength = sampleDataQueue.preAppend(length);
            AllocationNode allocationNode = sampleDataQueue.writeAllocationNode;
            int read = input.read(allocationNode.allocation.data, allocationNode.translateOffset(sampleDataQueue.totalBytesWritten), readLength);
            // -1 means the input ended: EOFException is thrown unless allowEndOfInput, which
            // returns -1 with nothing appended.
            if (read == -1) {
                if (!allowEndOfInput) {
                    throw new EOFException();
                }
                return -1;
            }
            sampleDataQueue.postAppend(read);
            return read;
        } catch (Throwable throwable) {
            // Any throwable, a checked IOException from input included, is rethrown unchanged.
            throw sneakyThrow(throwable);
        }
    }

    public final synchronized zzrg getUpstreamFormat() {
        return upstreamFormatRequired ? null : upstreamFormat;
    }

    @Override
    public final void appendDataInternal(ParsableByteArray parsableByteArray, int length, int sampleDataPart) {
        SampleDataQueue sampleDataQueue = dataQueue;
        Objects.requireNonNull(sampleDataQueue);
        // Copies in chunks, each limited by preAppend to what fits in the current write
        // allocation, until all length bytes are consumed.
        while (length > 0) {
            int chunkLength = sampleDataQueue.preAppend(length);
            AllocationNode allocationNode = sampleDataQueue.writeAllocationNode;
            parsableByteArray.readBytes(allocationNode.allocation.data, allocationNode.translateOffset(sampleDataQueue.totalBytesWritten), chunkLength);
            length -= chunkLength;
            sampleDataQueue.postAppend(chunkLength);
        }
    }

    /**
     * Records newFormat as the delivered format and fills outputFormatHolder. f gets a copy whose
     * cryptoType is UnsupportedCrypto when the format has DRM init data, and null otherwise. g
     * gets the DRM session.
     */
    public final void onFormatResult(zzrg newFormat, androidx.appcompat.widget.q_2 outputFormatHolder) {
        zzrg oldFormat = this.format;
        DrmSession newDrmSession = null;
        zzzf oldDrmInitData = oldFormat == null ? null : oldFormat.s;
        this.format = newFormat;
        zzzf newDrmInitData = newFormat.s;
        Objects.requireNonNull((DefaultAllocator) allocator);
        Class cryptoType = newFormat.s != null ? UnsupportedCrypto.class : null;
        FormatBuilder builder = new FormatBuilder(newFormat);
        builder.cryptoType = cryptoType;
        outputFormatHolder.f = new zzrg(builder);
        outputFormatHolder.g = drmSession;
        // The session is kept when a previous format exists with equal DRM init data; otherwise it
        // is replaced by an error session for DRM formats, or by null.
        if (oldFormat != null && Util.areEqual(oldDrmInitData, newDrmInitData)) {
            return;
        }
        if (newFormat.s != null) {
            newDrmSession = new DrmSession(new DrmSessionException(new UnsupportedDrmException(1)));
        }
        drmSession = newDrmSession;
        outputFormatHolder.g = newDrmSession;
    }

    public final void discardToRead() {
        long discardPosition;
        SampleDataQueue sampleDataQueue = dataQueue;
        synchronized (this) {
            int size = readPosition;
            // Discards the samples before the read position. With none read, -1 is passed to
            // discardDownstreamTo.
            discardPosition = size == 0 ? -1L : discardSamples(size);
        }
        // Runs after the monitor is released, with -1 when nothing had been read.
        sampleDataQueue.discardDownstreamTo(discardPosition);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
