// Stand-in for the ad SDK's sample queue allocation node: one 65536-byte block in a linked list.
package app.ads;

public class AllocationNode {

    public final long startPosition;
    public final long endPosition;
    public boolean wasInitialized;
    public Allocation allocation;
    public AllocationNode next;

    // Every block is 65536 bytes, so the second argument is not used.
    public AllocationNode(long startPosition, int unused) {
        this.startPosition = startPosition;
        this.endPosition = startPosition + 65536;
    }

    // The offset of an absolute stream position inside this node's block.
    public int translateOffset(long absolutePosition) {
        return (int) (absolutePosition - startPosition);
    }
}
