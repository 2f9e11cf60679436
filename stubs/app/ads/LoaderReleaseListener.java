// Stand-in for the ad SDK's listener of a loader's release.
package app.ads;

public interface LoaderReleaseListener {
}
