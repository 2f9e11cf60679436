// Stand-in for the ad SDK's DRM session event dispatcher.
package app.ads;

public interface SessionEventDispatcher {
}
