// Stand-in for the ad SDK's playback update sent from the playback thread.
package app.ads;

public class PlaybackUpdate {

    public final PlaybackState state;
    public int operationAcks;
    public boolean positionDiscontinuity;
    public int discontinuityReason;
    public boolean hasPlayWhenReadyChangeReason;
    public int playWhenReadyChangeReason;

    public PlaybackUpdate(PlaybackState state) {
        this.state = state;
    }
}
