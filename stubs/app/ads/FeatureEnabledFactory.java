// Stand-in for the ad SDK's provider of whether a feature is on.
package app.ads;

public interface FeatureEnabledFactory extends Provider<Boolean> {
}
