// Stand-in for the ad SDK's latency flags.
package app.ads;

public class LatencyFlags {

    public static final Flag<Boolean> enabled = new Flag<>("gads:signals:latency:enabled", false);
}
