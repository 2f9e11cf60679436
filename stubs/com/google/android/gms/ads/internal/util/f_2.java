// Stand-in for the ad SDK's settings provider.
package com.google.android.gms.ads.internal.util;

public class f_2 {

    public final AppSettings settings = new AppSettings();

    public AppSettings n() {
        return settings;
    }
}
