// Stand-in for the ad SDK's settable future (complete, completeExceptionally, cancel).
package com.google.android.gms.internal.ads;

import app.ads.FailureAccessFuture;

public class k1_2<V> extends FailureAccessFuture<V> {

    public boolean a(V value) {
        return complete(value);
    }

    public boolean c(Throwable error) {
        return completeExceptionally(error);
    }

    public boolean setException(Throwable error) {
        return completeExceptionally(error);
    }
}
