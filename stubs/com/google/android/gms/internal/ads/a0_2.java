// Stand-in for the ad SDK's shared settings object (one per process); no network.
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.ads.bb0;
import app.ads.qu;
import m2.b_2;
import p1.l_2;

public class a0_2 {

    private static a0_2 instance;

    public final Object b = new Object();
    public boolean d;
    public boolean e;
    public SettingsManager c;
    public l_2 f;
    public bb0 g;

    public static synchronized a0_2 a() {
        if (instance == null) {
            instance = new a0_2();
        }
        return instance;
    }

    // Creates the settings manager once, for the application context.
    public void c(Context context) {
        if (c == null) {
            c = new SettingsManager(context.getApplicationContext());
        }
    }

    // The SDK version string.
    public String b() {
        return "23.6.0";
    }

    // Keeps what the SDK start-up hands it.
    public static class SettingsManager {
        public final Context context;
        public qu listener;
        public boolean initialized;
        public String appId;
        public b_2<?> wrappedRunnable;

        SettingsManager(Context context) {
            this.context = context;
        }

        public void D3(qu listener) {
            this.listener = listener;
        }

        public void b() {
            initialized = true;
        }

        public void A1(String appId, b_2<?> wrappedRunnable) {
            this.appId = appId;
            this.wrappedRunnable = wrappedRunnable;
        }
    }
}
