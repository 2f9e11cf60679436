// Stand-in for the ad SDK's media format holder.
package com.google.android.gms.internal.ads;

import java.util.Objects;

public class zzang {

    public int f;      // bit rate
    public String g;   // codecs
    public String i;   // container MIME type
    public String j;   // sample MIME type
    public int n;      // width
    public int o;      // height
    public float p;    // frame rate

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        zzang format = (zzang) other;
        return f == format.f && n == format.n && o == format.o && Float.compare(p, format.p) == 0
                && Objects.equals(g, format.g) && Objects.equals(i, format.i) && Objects.equals(j, format.j);
    }

    @Override
    public int hashCode() {
        return Objects.hash(f, g, i, j, n, o, p);
    }
}
