// Stand-in for the ad SDK's listeners of one ad: g is told of loading, h of failure.
package com.google.android.gms.internal.ads;

public class AdListeners {

    public Object g;
    public Object h;
}
