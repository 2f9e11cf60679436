// Stand-in for the ad SDK's playback state: timeline, playing period and positions.
package app.ads;

public class PlaybackState {

    public final Timeline timeline;
    public final MediaPeriodId periodId;
    public final long startPositionUs;
    public final long positionUs;

    public PlaybackState(Timeline timeline, MediaPeriodId periodId, long startPositionUs, long positionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.startPositionUs = startPositionUs;
        this.positionUs = positionUs;
    }
}
