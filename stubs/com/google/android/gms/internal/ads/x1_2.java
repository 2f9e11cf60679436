// Stand-in for the ad SDK's video controller of an ad web view: the view and the overlay set on it.
package com.google.android.gms.internal.ads;

public class x1_2 {

    public final t1_2 e;
    public zzbij overlay;

    public x1_2(t1_2 e) {
        this.e = e;
    }

    public void O3(zzbij overlay) {
        this.overlay = overlay;
    }
}
