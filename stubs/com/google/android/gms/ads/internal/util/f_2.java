// Stand-in for the ad SDK's settings provider.
package com.google.android.gms.ads.internal.util;

import java.util.concurrent.CountDownLatch;

public class f_2 {

    public final AppSettings settings = new AppSettings();

    public AppSettings n() {
        return settings;
    }

    public final Object a = new Object();
    // Whether a settings version is stored, and that version.
    public boolean w;
    public String x;
    private final CountDownLatch loaded = new CountDownLatch(1);

    // Loads the stored settings; readers wait in m() until this has run.
    public void r() {
        loaded.countDown();
    }

    public void m() {
        try {
            loaded.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public void k(boolean value) {
        synchronized (a) {
            w = value;
        }
    }

    public void l(String value) {
        synchronized (a) {
            x = value;
        }
    }
}
