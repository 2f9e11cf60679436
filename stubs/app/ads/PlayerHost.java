// Stand-in for the ad SDK's host of a video player.
package app.ads;

public interface PlayerHost {
}
