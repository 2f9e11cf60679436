// Stand-in for the ad SDK's callback told when an ad may be displayed.
package app.ads;

public interface DisplayCallback {

    void notifyReady();
}
