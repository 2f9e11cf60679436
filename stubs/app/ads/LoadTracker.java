// Stand-in for the ad SDK's tracker of one load, finished once its result or error is known.
package app.ads;

public class LoadTracker {

    public boolean finished;

    public static void finish(LoadTracker tracker) {
        tracker.finished = true;
    }
}
