// Stand-in for the ad SDK's marker of a signal callback.
package app.ads;

public interface SignalCallback {
}
