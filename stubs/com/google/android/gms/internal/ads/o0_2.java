// Stand-in for the ad SDK's HTML view: the web view it loads into.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public class o0_2 {

    public final WebView e;

    public o0_2(WebView e) {
        this.e = e;
    }
}
