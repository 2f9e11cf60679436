// Stand-in for the ad SDK's ad web view: its web view client.
package com.google.android.gms.internal.ads;

import app.ads.AdWebView;
import app.tasks.AdOverlay;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class w1_2 implements AdWebView {

    public u1_2 q;

    // Values set on the page by name.
    public final Map<String, String> page = new ConcurrentHashMap<>();
    public AdOverlay overlay;
    // How often each of the view's actions W0 and c0 has run.
    public int w0Runs;
    public int c0Runs;

    @Override
    public void dispatch(String name, String value) {
        page.put(name, value);
    }

    @Override
    public void W0() {
        w0Runs++;
    }

    @Override
    public AdOverlay E() {
        return overlay;
    }

    public static void c0(w1_2 view) {
        view.c0Runs++;
    }
}
