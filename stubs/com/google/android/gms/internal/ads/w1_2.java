// Stand-in for the ad SDK's ad web view: its web view client.
package com.google.android.gms.internal.ads;

import app.ads.AdWebView;

public class w1_2 implements AdWebView {

    public u1_2 q;
}
