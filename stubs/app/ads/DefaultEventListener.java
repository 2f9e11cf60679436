// Stand-in for the ad SDK's default ad event listener.
package app.ads;

public interface DefaultEventListener {
}
