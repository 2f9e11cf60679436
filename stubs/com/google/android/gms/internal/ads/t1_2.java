// Stand-in for the ad SDK's ad web view; shows nothing and loads nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.webkit.WebView;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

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

    // What was sent to the page, in order: each event's name and its JSON.
    public final List<Pair<String, JSONObject>> sent = new CopyOnWriteArrayList<>();
    public final u1_2 gmsgClient = new u1_2();
    public x1_2 controller;

    public void v(String event, JSONObject data) {
        sent.add(Pair.create(event, data));
    }

    public void N(String function, JSONObject data) {
        v(function, data);
    }

    public void G(String event, Map<String, ?> data) {
        v(event, new JSONObject(data));
    }

    public Object S0() {
        return gmsgClient;
    }

    public x1_2 e() {
        return controller;
    }
}
