// Stand-in for the ad SDK's timestamp search result: where the target lies against the searched window.
package app.ads;

public class SeekResult {

    public static final int FOUND = 0;
    public static final int OVERESTIMATED = -1;
    public static final int UNDERESTIMATED = -2;
    public static final int NO_TIMESTAMP = -3;
    public static final SeekResult NONE = new SeekResult(NO_TIMESTAMP, PsTimestampReader.TIME_UNSET, -1);

    public final int type;
    public final long timestampUs;
    public final long bytePosition;

    public SeekResult(int type, long timestampUs, long bytePosition) {
        this.type = type;
        this.timestampUs = timestampUs;
        this.bytePosition = bytePosition;
    }

    public static SeekResult overestimated(long timestampUs, long bytePosition) {
        return new SeekResult(OVERESTIMATED, timestampUs, bytePosition);
    }

    public static SeekResult underestimated(long timestampUs, long bytePosition) {
        return new SeekResult(UNDERESTIMATED, timestampUs, bytePosition);
    }

    public static SeekResult found(long bytePosition) {
        return new SeekResult(FOUND, PsTimestampReader.TIME_UNSET, bytePosition);
    }
}
