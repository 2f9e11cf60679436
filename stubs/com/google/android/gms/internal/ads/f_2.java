// Stand-in for the ad SDK's source of an int value guarded by lock g.
package com.google.android.gms.internal.ads;

public class f_2 {

    public final Object g = new Object();
    public int h;
}
