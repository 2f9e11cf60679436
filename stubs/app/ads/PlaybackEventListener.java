// Stand-in for the ad SDK's listener of playback messages and errors.
package app.ads;

public interface PlaybackEventListener {

    void onMessage(String message);

    void onError(Exception error);
}
