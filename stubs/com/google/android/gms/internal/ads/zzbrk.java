// Stand-in for the ad SDK's adapter format settings: format name and data.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public class zzbrk {

    public final String a;
    public final Bundle b;

    public zzbrk(String a, Bundle b) {
        this.a = a;
        this.b = b;
    }
}
