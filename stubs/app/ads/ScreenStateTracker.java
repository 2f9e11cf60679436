// Stand-in for the ad SDK's tracker of whether the screen is off.
package app.ads;

public class ScreenStateTracker {

    public boolean screenOff;

    public static void onScreenStateChanged(ScreenStateTracker tracker, boolean screenOff) {
        tracker.screenOff = screenOff;
    }
}
