// Stand-in for the ad SDK's overlay listener adapter: its error receiver.
package com.google.android.gms.internal.ads;

public class n4 {

    public final AdErrorReceiver d;

    public n4(AdErrorReceiver d) {
        this.d = d;
    }
}
