// Stand-in for the ad SDK's byte block; every block BufferAllocator hands out is one.
package app.ads;

public class ByteBlock extends Allocation {

    public ByteBlock(byte[] data) {
        super(data);
    }
}
