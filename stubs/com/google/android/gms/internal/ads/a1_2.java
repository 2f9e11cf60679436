// Stand-in for the ad SDK's ad source: its handler.
package com.google.android.gms.internal.ads;

public class a1_2 {

    public final Object h;

    public a1_2(Object h) {
        this.h = h;
    }
}
