// Stand-in for the ad SDK's media player: keeps the playback state and discontinuity that updates hand it.
package app.ads;

import java.util.ArrayList;
import java.util.List;

public class PlayerImpl {

    public PlaybackState playbackState;
    public final List<MediaSourceHolder> holders = new ArrayList<>();
    public int pendingOperationAcks;
    public boolean hasPendingDiscontinuity;
    public int pendingDiscontinuityReason;
    public int pendingPlayWhenReadyChangeReason;
    public int maskingWindowIndex;
    public long maskingWindowPositionMs;
    public boolean reportedDiscontinuity;
    public long reportedDiscontinuityPositionUs;

    public PlayerImpl(PlaybackState playbackState) {
        this.playbackState = playbackState;
    }

    // A period position as a window position; the stand-in's periods start at their window's start.
    public long periodToWindowPositionUs(Timeline timeline, MediaPeriodId periodId, long positionUs) {
        return positionUs;
    }

    /**
     * Only stores the state and discontinuity; the real player also notifies its listeners.
     */
    public void updatePlaybackInfo(PlaybackState state, int timelineChangeReason, int playWhenReadyChangeReason,
            boolean seekProcessed, boolean positionDiscontinuity, int discontinuityReason,
            long discontinuityPositionUs, int mediaItemTransitionReason) {
        playbackState = state;
        reportedDiscontinuity = positionDiscontinuity;
        reportedDiscontinuityPositionUs = discontinuityPositionUs;
    }
}
