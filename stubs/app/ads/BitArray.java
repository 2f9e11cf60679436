// Stand-in for the ad SDK's bit reader over a byte array, most significant bit first.
package app.ads;

public class BitArray {

    public final byte[] data;
    public final int limit;
    // In bits from the start of data.
    public int position;

    public BitArray(byte[] data, int limit, int position) {
        this.data = data;
        this.limit = limit;
        this.position = position;
    }

    public int readBits(int count) {
        int value = 0;
        for (int end = position + count; position < end; position++) {
            value = value << 1 | (data[position >> 3] >> (7 - (position & 7))) & 1;
        }
        return value;
    }

    public void skipBits(int count) {
        position += count;
    }
}
