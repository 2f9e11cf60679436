// Stand-in for the ad SDK's DRM session; no DRM service is reached.
package app.ads;

public class DrmSession {

    // The error the session failed with, or null.
    public DrmSessionException error;

    // A session that has already failed.
    public DrmSession(DrmSessionException error) {
        this.error = error;
    }
}
