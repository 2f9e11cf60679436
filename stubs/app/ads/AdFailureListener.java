// Stand-in for the ad SDK's listener of an ad's failure.
package app.ads;

import com.google.android.gms.internal.ads.zzbcr;

public interface AdFailureListener {

    void onAdFailed(zzbcr error);
}
