// Stand-in for the ad SDK's receiver of string messages.
package app.ads;

public interface MessageReceiver {

    void onMessage(String message);
}
