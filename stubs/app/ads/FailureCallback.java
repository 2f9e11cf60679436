// Stand-in for the ad SDK's callback of a failure.
package app.ads;

public interface FailureCallback {

    void onFailure();
}
