// Stand-in for the ad SDK's result used when the request has no override.
package app.ads;

public class FallbackResult {
}
