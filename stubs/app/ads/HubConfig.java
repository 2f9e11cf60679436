// Stand-in for the ad SDK's configuration held by the shared hub.
package app.ads;

public interface HubConfig {
}
