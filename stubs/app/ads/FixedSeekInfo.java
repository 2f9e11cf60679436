// Stand-in for the ad SDK's seek map that cannot seek.
package app.ads;

public class FixedSeekInfo implements SeekInfo {

    private final long durationUs;

    /**
     * startPositionUs is dropped, unlike ExoPlayer's unseekable map, which seeks everything to it.
     */
    public FixedSeekInfo(long durationUs, long startPositionUs) {
        this.durationUs = durationUs;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }
}
