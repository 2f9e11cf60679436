// Stand-in for the ad SDK's media period: the handler and runnable told of upstream format changes.
package com.google.android.gms.internal.ads;

import android.os.Handler;

import app.ads.ExtractorHolder;
import app.ads.LoaderReleaseListener;
import app.ads.MediaPeriodCallback;
import app.ads.SampleQueue2;
import app.ads.SeekInfo;
import app.ads.SourceInfoListener;
import app.ads.UpstreamFormatChangeListener;

public class b_2 implements UpstreamFormatChangeListener, LoaderReleaseListener {

    public Handler q;
    public Runnable o;

    public SeekInfo z;
    public long A;
    public boolean B;
    public int C;
    // Length of the stream, -1 when unknown.
    public long G;
    // Metadata that makes the stream unseekable when present.
    public Object s;
    public SourceInfoListener j;
    // Set once prepared.
    public boolean w;
    // Set once released.
    public boolean M;
    public MediaPeriodCallback<b_2> r;
    public SampleQueue2[] t = new SampleQueue2[0];
    public final ExtractorHolder m = new ExtractorHolder();

    // Finishes preparing once the seek info is known.
    public void k() {
        w = true;
    }
}
