// Stand-in for the ad SDK's default ad state listener.
package app.ads;

public interface DefaultStateListener {
}
