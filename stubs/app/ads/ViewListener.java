// Stand-in for the ad SDK's listener of a web view's page state.
package app.ads;

public interface ViewListener {

    void onStateUpdate(boolean loaded);
}
