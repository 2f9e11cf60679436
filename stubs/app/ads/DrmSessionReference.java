// Stand-in for the ad SDK's reference to a DRM session that a format span holds.
package app.ads;

public interface DrmSessionReference {

    int STATE = 0;

    void release();
}
