// Stand-in for the ad SDK's adapter configuration: the adapter class names and its value.
package com.google.android.gms.internal.ads;

import java.util.List;

public class t0_2 {

    public final List<String> a;
    public final String g;

    public t0_2(List<String> a, String g) {
        this.a = a;
        this.g = g;
    }
}
