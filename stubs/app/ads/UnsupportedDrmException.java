// Stand-in for the ad SDK's error for a DRM scheme that cannot be used.
package app.ads;

public class UnsupportedDrmException extends Exception {

    public final int reason;

    public UnsupportedDrmException(int reason) {
        this.reason = reason;
    }
}
