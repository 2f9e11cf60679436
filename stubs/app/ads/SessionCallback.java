// Stand-in for the ad SDK's DRM session callback of the given kind.
package app.ads;

public class SessionCallback {

    public final int kind;

    public SessionCallback(int kind) {
        this.kind = kind;
    }
}
