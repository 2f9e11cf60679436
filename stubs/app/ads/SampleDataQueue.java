// Stand-in for the ad SDK's sample data queue: sample bytes in a list of 65536-byte blocks.
package app.ads;

public class SampleDataQueue {

    public final BufferAllocator bufferAllocator;
    public AllocationNode firstAllocationNode;
    public AllocationNode readAllocationNode;
    public AllocationNode writeAllocationNode;
    public long totalBytesWritten;

    public SampleDataQueue(BufferAllocator bufferAllocator) {
        this.bufferAllocator = bufferAllocator;
        firstAllocationNode = readAllocationNode = writeAllocationNode = new AllocationNode(0L, 0);
    }

    // Gives the write node a block if it has none; returns how much of length fits in that block.
    public int preAppend(int length) {
        AllocationNode node = writeAllocationNode;
        if (!node.wasInitialized) {
            node.allocation = bufferAllocator.allocate();
            node.next = new AllocationNode(node.endPosition, 0);
            node.wasInitialized = true;
        }
        return (int) Math.min(length, node.endPosition - totalBytesWritten);
    }

    // Counts length bytes as written, moving on to the next node when the block is full.
    public void postAppend(int length) {
        totalBytesWritten += length;
        if (totalBytesWritten == writeAllocationNode.endPosition) {
            writeAllocationNode = writeAllocationNode.next;
        }
    }

    // Returns the blocks that end at or before absolutePosition to the allocator; -1 keeps all.
    public void discardDownstreamTo(long absolutePosition) {
        if (absolutePosition == -1L) {
            return;
        }
        while (absolutePosition >= firstAllocationNode.endPosition) {
            bufferAllocator.release(firstAllocationNode.allocation);
            firstAllocationNode.allocation = null;
            firstAllocationNode = firstAllocationNode.next;
        }
        if (readAllocationNode.startPosition < firstAllocationNode.startPosition) {
            readAllocationNode = firstAllocationNode;
        }
    }
}
