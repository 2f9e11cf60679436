// Stand-in for the ad SDK's parsable byte array: bytes read from a moving position.
package app.ads;

public class ParsableByteArray {

    public final byte[] data;
    public int position;

    // The second argument is not used.
    public ParsableByteArray(int length, int unused) {
        this.data = new byte[length];
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }
}
