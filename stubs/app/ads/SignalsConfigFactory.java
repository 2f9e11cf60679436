// Stand-in for the ad SDK's provider of the signals configuration.
package app.ads;

public interface SignalsConfigFactory extends Provider<SignalsConfig> {
}
