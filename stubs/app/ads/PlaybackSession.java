// Stand-in for the ad SDK's playback session.
package app.ads;

public class PlaybackSession {
}
