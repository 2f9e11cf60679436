// Stand-in for the ad SDK's ad web view; shows nothing and loads nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class t1_2 extends WebView {

    // Set while the view is moved out of its layout into an overlay.
    public boolean inOverlay;
    // Set once the page is told it is ready.
    public boolean ready;

    public t1_2(Context context) {
        super(context);
    }

    public View I() {
        return this;
    }

    public Context M() {
        return getContext();
    }

    public void C0(boolean inOverlay) {
        this.inOverlay = inOverlay;
    }

    public void S() {
        ready = true;
    }

    // Events sent to the page, by name, with their data.
    public final Map<String, JSONObject> events = new ConcurrentHashMap<>();
    public x1_2 controller;

    public void N(String event, JSONObject data) {
        events.put(event, data);
    }

    public void G(String event, Map<String, ?> data) {
        N(event, new JSONObject(data));
    }

    public x1_2 e() {
        return controller;
    }
}
