// Stand-in for the ad SDK's tracker of a show call: whether it timed out and the failure it got.
package app.ads;

public class ShowTracker {

    public boolean timedOut;
    public EventPayload failure;

    public void onShowFailed(EventPayload failure) {
        this.failure = failure;
    }
}
