// Stand-in for the ad SDK's format span value: a format and its DRM session reference.
package app.ads;

import com.google.android.gms.internal.ads.zzrg;

public class FormatHolder {

    public final zzrg format;
    public final DrmSessionReference drmSessionReference;

    public FormatHolder(zzrg format, DrmSessionReference drmSessionReference) {
        this.format = format;
        this.drmSessionReference = drmSessionReference;
    }
}
