// Stand-in for the ad SDK's callback of a failed ad load.
package app.ads;

public interface AdLoadCallback {

    void onLoadFailed(LoadError loadError);
}
