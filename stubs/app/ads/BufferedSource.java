// Stand-in for the ad SDK's extractor input over bytes held in memory.
package app.ads;

public class BufferedSource implements ExtractorSource {

    public final byte[] data;
    public final long position;

    public BufferedSource(byte[] data, long position) {
        this.data = data;
        this.position = position;
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public long getLength() {
        return data.length;
    }

    // Copies length bytes from the read position without moving it; callers stay within the input.
    public void peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        System.arraycopy(data, (int) position, target, offset, length);
    }
}
