// Stand-in for the ad SDK's second gcache class whose static field the gcache info task reads.
package com.google.android.gms.internal.ads;

public class s1_2 {

    public static int z;
}
