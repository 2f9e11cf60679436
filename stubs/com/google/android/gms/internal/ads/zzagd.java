// Stand-in for the ad SDK's track selection parameters (the text track part).
package com.google.android.gms.internal.ads;

public class zzagd {

    public final r6<String> v;    // preferred text languages, best first
    public final int w;           // preferred text role flags
    public final int A;           // ignored text selection flags
    public final boolean x;       // select an undetermined text language

    public zzagd(r6<String> v, int w, int A, boolean x) {
        this.v = v;
        this.w = w;
        this.A = A;
        this.x = x;
    }
}
