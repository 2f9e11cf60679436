// Stand-in for protobuf's immutable byte string.
package app.ads;

public class ByteData {

    public static final ByteData EMPTY = new ByteData(new byte[0]);

    public final byte[] bytes;

    public ByteData(byte[] bytes) {
        this.bytes = bytes;
    }
}
