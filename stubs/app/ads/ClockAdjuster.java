// Stand-in for the ad SDK's timestamp adjuster: shifts stream times by a fixed offset.
package app.ads;

public class ClockAdjuster {

    public final long offsetUs;

    public ClockAdjuster(long offsetUs) {
        this.offsetUs = offsetUs;
    }

    public long adjustTimestamp(long timeUs) {
        return timeUs + offsetUs;
    }
}
