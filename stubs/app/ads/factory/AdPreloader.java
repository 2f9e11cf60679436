// Stand-in for the ad SDK's ad preloader: its queue of pending results.
package app.ads.factory;

import com.google.android.gms.internal.ads.t4;

public class AdPreloader {

    public final t4 pendingResults = new t4();
}
