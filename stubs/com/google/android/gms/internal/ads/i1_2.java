// Stand-in for the ad SDK's request counter: the next number and the last one handed out.
package com.google.android.gms.internal.ads;

import java.math.BigInteger;

public class i1_2 {

    public BigInteger a = BigInteger.ZERO;
    public String b;
}
