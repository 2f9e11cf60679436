// Stand-in for the ad SDK's tracker of adapter start-ups.
package app.ads;

public interface AdapterInitTracker {

    void onAdapterStarted(String className);
}
