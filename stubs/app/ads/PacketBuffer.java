// Stand-in for the ad SDK's parsable packet buffer: big-endian reads from a position up to a limit.
package app.ads;

public class PacketBuffer {

    public byte[] data;
    private int position;
    private int limit;

    public PacketBuffer(int length) {
        resetData(new byte[length], length);
    }

    // Keeps the array when it is large enough.
    public void resetSize(int limit) {
        resetData(data.length < limit ? new byte[limit] : data, limit);
    }

    public void resetData(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int limit() {
        return limit;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    // Copies length bytes into the bit array, which then reads from its first bit.
    public void readBitsInto(BitArray bits, int length) {
        System.arraycopy(data, position, bits.data, 0, length);
        position += length;
        bits.position = 0;
    }
}
