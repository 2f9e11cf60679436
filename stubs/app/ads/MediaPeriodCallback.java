// Stand-in for the ad SDK's callback asked to continue loading a source.
package app.ads;

public interface MediaPeriodCallback<T> {

    void onContinueLoadingRequested(T source);
}
