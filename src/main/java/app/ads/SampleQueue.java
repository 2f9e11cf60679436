package app.ads;

import android.media.MediaCodec;

import com.google.android.gms.internal.ads.zzang;

import java.io.EOFException;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class SampleQueue {
    public final BufferAllocator allocator;

    public final SampleMetadataQueue2 metadataQueue;
    public final SampleInfoHolder extrasHolder;
    public final ParsableByteArray scratch;

    public long totalBytesWritten;

    public AllocationNode firstAllocationNode;
    public AllocationNode writeAllocationNode;

    public int writeAllocationOffset;

    public zzang format;

    public LoadingPeriod upstreamFormatChangeListener;

    // 0: writable, 1: write in progress, 2: disabled.
    public final AtomicInteger lockState = new AtomicInteger();

    /**
     * @param allocator An {@link BufferAllocator} from which allocations for sample data can be
     *                  obtained.
     */
    public SampleQueue(BufferAllocator allocator) {
        this.allocator = allocator;

        metadataQueue = new SampleMetadataQueue2();
        extrasHolder = new SampleInfoHolder();
        scratch = new ParsableByteArray(32, 1);
        writeAllocationOffset = 65536;
        firstAllocationNode = new AllocationNode(0L, 2);
        writeAllocationNode = firstAllocationNode;
    }

    /**
     * Discards all sample data and resets the timestamps. The format is cleared if the queue was
     * disabled before.
     *
     * @param enable Whether the queue accepts writes afterwards.
     */
    public final void reset(boolean enable) {
        int state = lockState.getAndSet(enable ? 0 : 2);
        clearSampleData();
        SampleMetadataQueue2 metadataQueue = this.metadataQueue;
        metadataQueue.largestReadTimestampUs = Long.MIN_VALUE;
        metadataQueue.largestQueuedTimestampUs = Long.MIN_VALUE;
        if (state == 2) {
            format = null;
        }
    }

    /**
     * Disables writing and discards the sample data if no write is in progress.
     */
    public final void rewind() {
        if (lockState.getAndSet(2) == 0) {
            clearSampleData();
        }
    }

    /**
     * Called when the upstream format changes.
     *
     * @param upstreamFormat The format.
     */
    public final void setFormat(zzang upstreamFormat) {
        SampleMetadataQueue2 metadataQueue = this.metadataQueue;
        boolean formatChanged;
        synchronized (metadataQueue) {
            formatChanged = false;
            if (upstreamFormat == null) {
                metadataQueue.upstreamFormatRequired = true;
            } else {
                metadataQueue.upstreamFormatRequired = false;
                if (!ValueUtil.areEqual(upstreamFormat, metadataQueue.upstreamFormat)) {
                    metadataQueue.upstreamFormat = upstreamFormat;
                    formatChanged = true;
                }
            }
        }
        LoadingPeriod listener = upstreamFormatChangeListener;
        if (listener != null && formatChanged) {
            listener.handler.post(listener.formatChangedRunnable);
        }
    }

    /**
     * Returns the upstream format, or {@code null} while a new one is required.
     */
    public final zzang getUpstreamFormat() {
        SampleMetadataQueue2 metadataQueue = this.metadataQueue;
        zzang upstreamFormat;
        synchronized (metadataQueue) {
            upstreamFormat = metadataQueue.upstreamFormatRequired ? null : metadataQueue.upstreamFormat;
        }
        return upstreamFormat;
    }

    /**
     * Returns the largest timestamp that was read or queued.
     */
    public final long getLargestQueuedTimestampUs() {
        SampleMetadataQueue2 metadataQueue = this.metadataQueue;
        long largestTimestampUs;
        synchronized (metadataQueue) {
            largestTimestampUs = Math.max(metadataQueue.largestReadTimestampUs,
                    metadataQueue.largestQueuedTimestampUs);
        }
        return largestTimestampUs;
    }

    /**
     * Attempts to skip to the keyframe before or at the specified time. Succeeds only if the buffer
     * contains a keyframe with a timestamp of {@code timeUs} or earlier. If
     * {@code allowTimeBeyondBuffer} is set then the time may also lie beyond the last queued sample.
     *
     * @param timeUs               The seek time.
     * @param allowTimeBeyondBuffer Whether the skip can succeed even if the specified time is beyond
     *                             the end of the buffer.
     * @return Whether the skip succeeded.
     */
    public final boolean advanceTo(long timeUs, boolean allowTimeBeyondBuffer) {
        SampleMetadataQueue2 metadataQueue = this.metadataQueue;
        long offset;
        skip:
        {
            synchronized (metadataQueue) {
                if (metadataQueue.hasSamples()) {
                    long[] timesUs = metadataQueue.timesUs;
                    int index = metadataQueue.relativeReadIndex;
                    if (timeUs >= timesUs[index]
                            && (timeUs <= metadataQueue.largestQueuedTimestampUs || allowTimeBeyondBuffer)) {
                        int samplesToKeyframe = -1;
                        int sampleCount = 0;
                        while (index != metadataQueue.relativeWriteIndex && metadataQueue.timesUs[index] <= timeUs) {
                            if ((metadataQueue.flags[index] & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0) {
                                samplesToKeyframe = sampleCount;
                            }
                            index++;
                            index %= metadataQueue.capacity;
                            sampleCount++;
                        }
                        if (samplesToKeyframe != -1) {
                            int readIndex = metadataQueue.relativeReadIndex =
                                    (metadataQueue.relativeReadIndex + samplesToKeyframe) % metadataQueue.capacity;
                            metadataQueue.absoluteReadIndex += samplesToKeyframe;
                            metadataQueue.queueSize -= samplesToKeyframe;
                            offset = metadataQueue.offsets[readIndex];
                            break skip;
                        }
                    }
                }
                offset = -1L;
            }
        }
        if (offset == -1L) {
            return false;
        }
        discardSamplesUpTo(offset);
        return true;
    }

    /**
     * Commits a sample whose data ends at the current write position. If the queue is not writable,
     * only the largest queued timestamp is updated.
     */
    public final void commit(long timeUs, int sampleFlags, int size, SampleCryptoInfo cryptoData) {
        if (!tryLock()) {
            SampleMetadataQueue2 metadataQueue = this.metadataQueue;
            synchronized (metadataQueue) {
                metadataQueue.largestQueuedTimestampUs = Math.max(metadataQueue.largestQueuedTimestampUs, timeUs);
            }
            return;
        }
        try {
            long absoluteOffset = totalBytesWritten - size;
            metadataQueue.commitSample(timeUs, sampleFlags, absoluteOffset, size, cryptoData);
        } finally {
            releaseLock();
        }
    }

    /**
     * Appends data from the input to the end of the queue, or skips it if the queue is not writable.
     *
     * @param input           An {@link ExtractorInput2} from which to read the data.
     * @param length          The maximum length of the data to be read from the input.
     * @param allowEndOfInput Not used.
     * @return The number of bytes appended or skipped.
     * @throws IOException If an error occurred reading from the input, or the input ended.
     */
    public final int readSampleData(ExtractorInput2 input, int length, boolean allowEndOfInput)
            throws IOException, InterruptedException {
        if (!tryLock()) {
            int bytesSkipped = Math.min(input.peekBufferLength, length);
            input.advancePeekPosition(bytesSkipped);
            if (bytesSkipped == 0) {
                // No peeked bytes; read into the scratch space instead.
                bytesSkipped = input.read(ExtractorInput2.SCRATCH_SPACE, 0,
                        Math.min(length, 4096), 0, true);
            }
            input.addAndCheckPosition(bytesSkipped);
            if (bytesSkipped == -1) {
                throw new EOFException();
            }
            return bytesSkipped;
        }
        try {
            int expectedLength = prepareWriteAllocation(length);
            byte[] writeAllocationData = ((ByteBlock) writeAllocationNode.allocation).data;
            int writeAllocationOffset = this.writeAllocationOffset;
            int bytesAppended = 0;
            int remainderLength = input.peekBufferLength;
            if (remainderLength != 0) {
                // The data begins with the peeked bytes from the input.
                bytesAppended = Math.min(remainderLength, expectedLength);
                System.arraycopy(input.peekBuffer, 0, writeAllocationData, writeAllocationOffset,
                        bytesAppended);
                input.advancePeekPosition(bytesAppended);
            }
            if (bytesAppended == 0) {
                bytesAppended = input.read(writeAllocationData, writeAllocationOffset, expectedLength,
                        0, true);
            }
            input.addAndCheckPosition(bytesAppended);
            if (bytesAppended == -1) {
                throw new EOFException();
            }
            this.writeAllocationOffset += bytesAppended;
            totalBytesWritten += bytesAppended;
            return bytesAppended;
        } finally {
            releaseLock();
        }
    }

    /**
     * Appends data to the end of the queue, or skips it if the queue is not writable.
     *
     * @param buffer Buffer from which the data should be read.
     * @param length The length of the data being read.
     */
    public final void appendData(ParsableByteArray buffer, int length) {
        if (tryLock()) {
            int remainingWriteLength = length;
            while (remainingWriteLength > 0) {
                int expectedLength = prepareWriteAllocation(remainingWriteLength);
                ByteBlock writeAllocation = (ByteBlock) writeAllocationNode.allocation;
                buffer.readBytes(writeAllocation.data, writeAllocationOffset, expectedLength);
                writeAllocationOffset += expectedLength;
                totalBytesWritten += expectedLength;
                remainingWriteLength -= expectedLength;
            }
            releaseLock();
        } else {
            buffer.setPosition(buffer.position + length);
        }
    }

    /**
     * Clears the sample metadata and releases all allocations.
     */
    public final void clearSampleData() {
        SampleMetadataQueue2 metadataQueue = this.metadataQueue;
        metadataQueue.absoluteReadIndex = 0;
        metadataQueue.relativeReadIndex = 0;
        metadataQueue.relativeWriteIndex = 0;
        metadataQueue.queueSize = 0;
        metadataQueue.upstreamKeyframeRequired = true;
        AllocationNode node = this.firstAllocationNode;
        if (node.wasInitialized) {
            // Releases all allocations in one call.
            AllocationNode lastNodeToClear = this.writeAllocationNode;
            int clearLastNode = lastNodeToClear.wasInitialized ? 1 : 0;
            int allocationCount = (int) (lastNodeToClear.startPosition - node.startPosition) / 65536
                    + clearLastNode;
            ByteBlock[] allocationsToRelease = new ByteBlock[allocationCount];
            AllocationNode currentNode = node;
            for (int i = 0; i < allocationCount; i++) {
                allocationsToRelease[i] = (ByteBlock) currentNode.allocation;
                currentNode.allocation = null;
                currentNode = currentNode.next;
            }
            allocator.release(allocationsToRelease);
        }
        firstAllocationNode = new AllocationNode(0L, 2);
        writeAllocationNode = firstAllocationNode;
        totalBytesWritten = 0L;
        writeAllocationOffset = 65536;
        allocator.trim();
    }

    /**
     * Releases the allocations that end at or before the specified absolute position.
     *
     * @param discardToPosition The absolute position up to which data should be discarded.
     */
    public final void discardSamplesUpTo(long discardToPosition) {
        while (discardToPosition >= firstAllocationNode.endPosition) {
            allocator.release((ByteBlock) firstAllocationNode.allocation);
            AllocationNode node = firstAllocationNode;
            node.allocation = null;
            firstAllocationNode = node.next;
        }
    }

    /**
     * Copies data starting at an absolute position into the target array, releasing allocations
     * once they have been read to their end.
     */
    public final void readData(long absolutePosition, byte[] target, int length) {
        discardSamplesUpTo(absolutePosition);
        int bytesRead = 0;
        while (bytesRead < length) {
            int positionInAllocation = (int) (absolutePosition - firstAllocationNode.startPosition);
            int toCopy = Math.min(length - bytesRead, 65536 - positionInAllocation);
            ByteBlock allocation = (ByteBlock) firstAllocationNode.allocation;
            System.arraycopy(allocation.data, positionInAllocation, target, bytesRead, toCopy);
            absolutePosition += toCopy;
            bytesRead += toCopy;
            if (absolutePosition == firstAllocationNode.endPosition) {
                allocator.release(allocation);
                AllocationNode node = firstAllocationNode;
                node.allocation = null;
                firstAllocationNode = node.next;
            }
        }
    }

    public final int prepareWriteAllocation(int length) {
        if (writeAllocationOffset == 65536) {
            writeAllocationOffset = 0;
            if (writeAllocationNode.wasInitialized) {
                writeAllocationNode = writeAllocationNode.next;
            }
            AllocationNode node = writeAllocationNode;
            BufferAllocator allocator = this.allocator;
            ByteBlock allocation;
            synchronized (allocator) {
                allocator.allocatedCount++;
                int availableCount = allocator.availableCount;
                if (availableCount > 0) {
                    ByteBlock[] availableAllocations = (ByteBlock[]) allocator.availableAllocations;
                    availableCount--;
                    allocator.availableCount = availableCount;
                    allocation = availableAllocations[availableCount];
                    availableAllocations[availableCount] = null;
                } else {
                    allocation = new ByteBlock(new byte[65536]);
                }
            }
            AllocationNode nextNode = new AllocationNode(writeAllocationNode.endPosition, 2);
            node.allocation = allocation;
            node.next = nextNode;
            node.wasInitialized = true;
        }
        return Math.min(length, 65536 - writeAllocationOffset);
    }

    public final void releaseLock() {
        if (!lockState.compareAndSet(1, 0)) {
            clearSampleData();
        }
    }

    public final boolean tryLock() {
        return lockState.compareAndSet(0, 1);
    }
}
