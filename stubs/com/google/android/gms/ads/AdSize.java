// Stand-in for the ad SDK's ad size.
package com.google.android.gms.ads;

public class AdSize {

    // The size used when the screen cannot be measured.
    public static final AdSize INVALID = new AdSize(0, 0);

    public final int width;
    public final int height;
    // Set for an anchored adaptive banner.
    public boolean anchoredAdaptive;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
