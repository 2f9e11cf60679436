// Stand-in for the ad SDK's adapter status: class name, ready, latency in ms and description.
package com.google.android.gms.internal.ads;

public class zzbra {

    public final String a;
    public final boolean b;
    public final int c;
    public final String d;

    public zzbra(String a, boolean b, int c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
