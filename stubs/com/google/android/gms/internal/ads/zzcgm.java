// Stand-in for the ad SDK's version info parcel.
package com.google.android.gms.internal.ads;

public class zzcgm {

    public final int g;

    public zzcgm(int version) {
        this.g = version;
    }

    // The version name.
    public String e;
}
