// Stand-in for the ad SDK's loader that posts to the main thread: its player, release mark and loading callback.
package app.ads;

public class MainThreadPoster {

    public Object listener;
    public boolean released;
    public MediaPeriodCallback<MainThreadPoster> callback;
}
