// Stand-in for protobuf-lite's immutable byte string.
package app.ads;

public class ProtoBytes {

    private final byte[] bytes;

    public ProtoBytes(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
