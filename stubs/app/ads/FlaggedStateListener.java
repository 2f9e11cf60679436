// Stand-in for the ad SDK's ad state listener used while the flagged listeners are on.
package app.ads;

public interface FlaggedStateListener {
}
