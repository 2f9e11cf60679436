// Stand-in for the ad SDK's core state: context, version info, settings and error reporting.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.util.f_2;

public class g1_2 {

    public Context e;
    public Object f;
    public final f_2 settings = new f_2();

    public f_2 f() {
        return settings;
    }

    public void e(Throwable error, String tag) {
        b1_2.d(e, f).a(error, tag);
    }

    public f_2 getSettings() {
        return f();
    }

    public void reportException(Throwable error, String tag) {
        e(error, tag);
    }

    // Nothing is cached in the stand-in, so there is nothing to refresh.
    public void refresh() {
    }
}
