// Stand-in for the ad SDK's ad listener adapter: its error receiver.
package com.google.android.gms.internal.ads;

public class a4 {

    public final AdErrorReceiver d;

    public a4(AdErrorReceiver d) {
        this.d = d;
    }
}
