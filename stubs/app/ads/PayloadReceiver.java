// Stand-in for the ad SDK's receiver of payloads.
package app.ads;

public interface PayloadReceiver {

    void receive(ReceivedPayload payload);
}
