// Stand-in for the ad SDK's settable future (complete, completeExceptionally, cancel).
package com.google.android.gms.internal.ads;

import app.ads.FailureAccessFuture;

public class k1_2<V> extends FailureAccessFuture<V> {
}
