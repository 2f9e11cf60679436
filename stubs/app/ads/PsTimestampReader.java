// Stand-in for the ad SDK's reader of an MPEG-PS pack header's system clock reference.
package app.ads;

public class PsTimestampReader {

    public static final long TIME_UNSET = -9223372036854775807L;

    // Peeks the MPEG-2 SCR that follows a pack start code, in microseconds; TIME_UNSET when the
    // bytes are missing or a marker bit is wrong.
    public static long readScrValue(PacketBuffer input) {
        byte[] d = input.data;
        int p = input.getPosition();
        if (input.bytesLeft() < 6 || (d[p] & 0xC4) != 0x44 || (d[p + 2] & 4) == 0 || (d[p + 4] & 4) == 0 || (d[p + 5] & 1) == 0) {
            return TIME_UNSET;
        }
        long scr = (d[p] & 0x38L) << 27 | (d[p] & 3L) << 28 | (d[p + 1] & 0xFFL) << 20 | (d[p + 2] & 0xF8L) << 12
                | (d[p + 2] & 3L) << 13 | (d[p + 3] & 0xFFL) << 5 | (d[p + 4] & 0xF8L) >> 3;
        // 90 kHz ticks.
        return scr * 100 / 9;
    }
}
