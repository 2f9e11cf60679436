// Stand-in for the ad SDK's playback task.
package app.ads;

public interface PlaybackTask {

    void execute();
}
