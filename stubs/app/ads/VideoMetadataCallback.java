// Stand-in for the ad SDK's callback of a video's format, kept with the player host.
package app.ads;

public class VideoMetadataCallback {

    public final PlayerHost host;

    public VideoMetadataCallback(PlayerHost host) {
        this.host = host;
    }
}
