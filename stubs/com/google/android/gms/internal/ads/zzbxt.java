// Stand-in for the ad SDK's overlay request: the context to launch from.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzbxt {

    public final Context a;

    public zzbxt(Context a) {
        this.a = a;
    }
}
