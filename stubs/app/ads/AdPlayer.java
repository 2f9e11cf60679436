// Stand-in for the ad SDK's video player type.
package app.ads;

public interface AdPlayer {
}
