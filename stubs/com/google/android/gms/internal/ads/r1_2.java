// Stand-in for the ad SDK's gcache class whose static field the gcache info task reads.
package com.google.android.gms.internal.ads;

public class r1_2 {

    public static int B;
}
