// Stand-in for the ad SDK's provider of the version info parcel.
package app.ads;

import com.google.android.gms.internal.ads.zzcgm;

public interface ParcelFactory extends Provider<zzcgm> {

    zzcgm provide();

    @Override
    default zzcgm get() {
        return provide();
    }
}
