// Stand-in for the ad SDK's listener of an ad's rendering.
package app.ads;

public interface RenderListener {
}
