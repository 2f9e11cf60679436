// Stand-in for the ad SDK's provider of the signals request.
package app.ads;

public interface SignalsRequestFactory extends Provider<SignalsRequest> {
}
