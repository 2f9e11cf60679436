// Stand-in for the ad SDK's preloaded ad result.
package app.ads;

public class CachedAdResult {
}
