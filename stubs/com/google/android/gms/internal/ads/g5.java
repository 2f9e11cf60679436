// Stand-in for the ad SDK's node of a value list: a value and the next node.
package com.google.android.gms.internal.ads;

public class g5 {

    public Object a;
    public g5 b;
}
