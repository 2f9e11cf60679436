// Stand-in for the ad SDK's ad listener adapter: its error receiver.
package com.google.android.gms.internal.ads;

public class o4 {

    public final AdErrorReceiver d;

    public o4(AdErrorReceiver d) {
        this.d = d;
    }
}
