// Stand-in for the ad SDK's video player host: a weak reference to its event sink.
package com.google.android.gms.internal.ads;

import app.ads.AdPlayer;
import app.ads.LoadErrorReporter;
import app.ads.PlayerConfig;
import app.ads.PlayerHost;

import java.lang.ref.WeakReference;

public class p1_2 implements PlayerHost, AdPlayer {

    // Players created so far.
    public static int A;

    public final WeakReference<Object> p;

    public p1_2(Object sink) {
        this.p = new WeakReference<>(sink);
        A++;
    }

    // The parts a request component is built from.
    public Object g;
    public Object u;
    public Object v;

    public final PlayerConfig l = new PlayerConfig();
    public LoadErrorReporter q;
}
