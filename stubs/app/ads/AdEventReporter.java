// Stand-in for the ad SDK's reporter of an ad's events and rendering.
package app.ads;

public interface AdEventReporter extends AdEventListener, RenderListener {
}
