// Stand-in for the ad SDK's loaded ad: its content and format number.
package app.ads;

public interface LoadedAd {

    Object getContent();

    int getFormat();
}
