// Stand-in for the ad SDK's provider of the fallback result.
package app.ads;

public interface FallbackResultFactory extends Provider<FallbackResult> {
}
