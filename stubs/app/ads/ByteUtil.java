// Stand-in for the ad SDK's byte helpers.
package app.ads;

import java.nio.ByteBuffer;

public class ByteUtil {

    // The big-endian int at position.
    public static int peekInt(byte[] data, int position) {
        return ByteBuffer.wrap(data).getInt(position);
    }
}
