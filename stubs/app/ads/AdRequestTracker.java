// Stand-in for the ad SDK's ad request tracker: the request counter shared by its users.
package app.ads;

import com.google.android.gms.internal.ads.i1_2;

public class AdRequestTracker {

    public final i1_2 counter = new i1_2();
}
