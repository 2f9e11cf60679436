// Stand-in for the ad SDK's callback held by the shared hub.
package app.ads;

public interface HubCallback {
}
