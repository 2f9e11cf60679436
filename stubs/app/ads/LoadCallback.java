// Stand-in for the ad SDK's callback told an ad loaded.
package app.ads;

public interface LoadCallback {

    void onLoaded();
}
