// Stand-in for the ad SDK's settable result.
package app.ads;

import com.google.android.gms.internal.ads.k1_2;

public class SettableResult<V> extends k1_2<V> {
}
