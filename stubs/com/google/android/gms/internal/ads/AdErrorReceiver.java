// Stand-in for the ad SDK's receiver of ad errors.
package com.google.android.gms.internal.ads;

public interface AdErrorReceiver {

    void B(zzbcr error);
}
