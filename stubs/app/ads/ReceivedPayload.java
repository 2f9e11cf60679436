// Stand-in for the ad SDK's received payload.
package app.ads;

public class ReceivedPayload {
}
