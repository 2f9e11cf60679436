// Stand-in for the ad SDK's provider of the result used when the request has an override.
package app.ads;

public interface DefaultResultFactory extends Provider<Object> {
}
