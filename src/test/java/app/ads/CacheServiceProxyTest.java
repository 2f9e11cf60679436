/*
 * Checks that CacheServiceProxy sends each request as a binder transaction and rebuilds the entry
 * from the reply. The fake service answers with a zzayc whose bytes are the transaction code
 * followed by the request's a string.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzayc;
import com.google.android.gms.internal.ads.zzayf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CacheServiceProxyTest {

    @Test
    public void fetchAndStoreTransactTheRequestAndReadTheEntry() {
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // The proxy has to write this interface token before the request, because
                // enforceInterface throws when the token does not match.
                data.enforceInterface("com.google.android.gms.ads.internal.cache.ICacheService");
                zzayf request = ParcelUtil.readParcelable(data, zzayf.CREATOR);
                reply.writeNoException();
                // Putting the code first lets the assertions tell the two calls apart: fetchEntry
                // arrives as code 1 and storeEntry as code 2.
                ParcelUtil.writeParcelable(reply, new zzayc((code + request.a).getBytes()));
                return true;
            }
        };
        CacheServiceProxy proxy = new CacheServiceProxy(service);
        assertEquals("1https://a/x", new String(proxy.fetchEntry(new zzayf("https://a/x")).a));
        assertEquals("2https://a/y", new String(proxy.storeEntry(new zzayf("https://a/y")).a));
    }
}
