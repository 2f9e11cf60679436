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

    public int getPosition() {
        return position;
    }

    public void skipBytes(int length) {
        position += length;
    }

    public int readInt() {
        return (int) readBigEndian(4);
    }

    public int readUnsignedInt24() {
        return (int) readBigEndian(3);
    }

    public long readLong() {
        return readBigEndian(8);
    }

    public int readLittleEndianUnsignedShort() {
        return (int) readLittleEndian(2);
    }

    public long readLittleEndianUnsignedInt() {
        return readLittleEndian(4);
    }

    public int readLittleEndianUnsignedIntToInt() {
        long value = readLittleEndian(4);
        if (value > Integer.MAX_VALUE) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return (int) value;
    }

    private long readBigEndian(int length) {
        long value = 0;
        for (int i = 0; i < length; i++) {
            value = (value << 8) | (data[position++] & 0xFF);
        }
        return value;
    }

    private long readLittleEndian(int length) {
        long value = 0;
        for (int i = 0; i < length; i++) {
            value |= (data[position++] & 0xFFL) << (8 * i);
        }
        return value;
    }
}
