// Stand-in for the ad SDK's ad event listener used while the flagged listeners are on.
package app.ads;

public interface FlaggedEventListener {
}
