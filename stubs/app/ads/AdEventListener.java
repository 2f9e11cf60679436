// Stand-in for the ad SDK's listener of an ad's events.
package app.ads;

public interface AdEventListener {

    void onAdImpression();

    void onAdClicked();

    void onAdLoaded();

    void onAdOpened();

    void onAdClosed();

    void onAdLeftApplication();
}
