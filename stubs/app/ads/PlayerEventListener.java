// Stand-in for the ad SDK's listener of player events.
package app.ads;

public interface PlayerEventListener {

    void onEvent(String event);
}
