// Stand-in for the ad SDK's rewarded video adapter initializer: its context, listener holder and adapter registry.
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.ads.AdapterRegistry;

public class z1_2 {

    public final Context e;
    public final ListenerHolder g;
    public final AdapterRegistry h;

    public z1_2(Context e, ListenerHolder g, AdapterRegistry h) {
        this.e = e;
        this.g = g;
        this.h = h;
    }

    // The SDK's version info.
    public zzcgm f;
}
