// Stand-in for the ad SDK's media format holder.
package com.google.android.gms.internal.ads;

public class zzang {

    public int f;      // bit rate
    public String g;   // codecs
    public String i;   // container MIME type
    public String j;   // sample MIME type
    public int n;      // width
    public int o;      // height
    public float p;    // frame rate
}
