// Stand-in for the ad SDK's listener of an ad's display in the app: it is about to show, it is ready.
package app.ads;

public interface AppEventListener {

    void scheduleTimeout();

    void onReady();
}
