// Stand-in for the ad SDK's ad web view; shows nothing and loads nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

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
}
