// Stand-in for the ad SDK's DRM session references.
package app.ads;

public class DrmSessionReferences {

    // Holds no session, so releasing it does nothing.
    public static final DrmSessionReference EMPTY = () -> { };
}
