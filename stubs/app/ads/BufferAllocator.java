// Stand-in for the ad SDK's buffer allocator: hands out 65536-byte blocks and keeps released ones.
package app.ads;

import java.util.Arrays;

public class BufferAllocator {

    public final int targetBufferSize;
    public int allocatedCount;
    public int availableCount;
    // A ByteBlock[] at run time, as SampleQueue reads it.
    public Allocation[] availableAllocations = new ByteBlock[16];

    public BufferAllocator(int targetBufferSize) {
        this.targetBufferSize = targetBufferSize;
    }

    public synchronized Allocation allocate() {
        allocatedCount++;
        if (availableCount == 0) {
            return new ByteBlock(new byte[65536]);
        }
        Allocation allocation = availableAllocations[--availableCount];
        availableAllocations[availableCount] = null;
        return allocation;
    }

    public synchronized void release(Allocation allocation) {
        release(new Allocation[] {allocation});
    }

    public synchronized void release(Allocation[] allocations) {
        if (availableCount + allocations.length > availableAllocations.length) {
            availableAllocations = Arrays.copyOf(availableAllocations, 2 * (availableCount + allocations.length));
        }
        for (Allocation allocation : allocations) {
            availableAllocations[availableCount++] = allocation;
        }
        allocatedCount -= allocations.length;
    }

    // Frees the kept blocks beyond those the target buffer size still has room for.
    public synchronized void trim() {
        int keep = Math.max(0, (targetBufferSize + 65535) / 65536 - allocatedCount);
        while (availableCount > keep) {
            availableAllocations[--availableCount] = null;
        }
    }
}
