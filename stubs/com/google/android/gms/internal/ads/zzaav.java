// Stand-in for the ad SDK's metadata: its entries.
package com.google.android.gms.internal.ads;

import app.ads.Id3Frame;

public class zzaav {

    public final Id3Frame[] e;

    public zzaav(Id3Frame[] e) {
        this.e = e;
    }
}
