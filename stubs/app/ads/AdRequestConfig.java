// Stand-in for the ad SDK's request configuration: the ad type and the display timeout.
package app.ads;

public class AdRequestConfig {

    public final int adType;
    public final long timeoutMillis;

    public AdRequestConfig(int adType, long timeoutMillis) {
        this.adType = adType;
        this.timeoutMillis = timeoutMillis;
    }
}
