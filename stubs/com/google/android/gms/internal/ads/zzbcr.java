// Stand-in for the ad SDK's ad error: code, message and domain.
package com.google.android.gms.internal.ads;

public class zzbcr {

    public final int a;
    public final String b;
    public final String c;

    public zzbcr(int code, String message, String domain) {
        this.a = code;
        this.b = message;
        this.c = domain;
    }
}
