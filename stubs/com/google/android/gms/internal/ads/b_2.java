// Stand-in for the ad SDK's media period: the handler and runnable told of upstream format changes.
package com.google.android.gms.internal.ads;

import android.os.Handler;

import app.ads.UpstreamFormatChangeListener;

public class b_2 implements UpstreamFormatChangeListener {

    public Handler q;
    public Runnable o;
}
