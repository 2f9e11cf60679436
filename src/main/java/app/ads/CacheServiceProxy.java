/*
 * Client-side Binder proxy for the interface whose descriptor is passed to the superclass. Each
 * call writes one zzayf into a request parcel, transacts with a fixed code and reads back one
 * zzayc.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzayc;
import com.google.android.gms.internal.ads.zzayf;

public final class CacheServiceProxy extends BinderProxyBase {
    public CacheServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.cache.ICacheService", 0);
    }

    public final zzayc fetchEntry(zzayf request) {
        Parcel parcel = obtainData();
        ParcelUtil.writeParcelable(parcel, request);
        // The code is 1 here and 2 in storeEntry. The reply must be read before it is recycled,
        // because a recycled Parcel goes back to the pool.
        Parcel result = transact(1, parcel);
        zzayc entry = ParcelUtil.readParcelable(result, zzayc.CREATOR);
        result.recycle();
        return entry;
    }

    public final zzayc storeEntry(zzayf entry) {
        Parcel parcel = obtainData();
        ParcelUtil.writeParcelable(parcel, entry);
        Parcel result = transact(2, parcel);
        zzayc response = ParcelUtil.readParcelable(result, zzayc.CREATOR);
        result.recycle();
        return response;
    }
}
