// Stand-in for the ad SDK's FLAC seek table.
package app.ads;

public class FlacSeekPoints {

    public final long[] sampleNumbers;
    public final long[] offsets;

    public FlacSeekPoints(long[] sampleNumbers, long[] offsets) {
        this.sampleNumbers = sampleNumbers;
        this.offsets = offsets;
    }
}
