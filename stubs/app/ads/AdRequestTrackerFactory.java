// Stand-in for the ad SDK's provider of the ad request tracker.
package app.ads;

public interface AdRequestTrackerFactory extends Provider<AdRequestTracker> {
}
