// Stand-in for the ad SDK's request parcel: its extras.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public class zzcay {

    public final Bundle e;

    public zzcay(Bundle e) {
        this.e = e;
    }
}
