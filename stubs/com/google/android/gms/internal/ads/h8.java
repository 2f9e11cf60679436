// Stand-in for the ad SDK's settable future under its short method names.
package com.google.android.gms.internal.ads;

import app.ads.FailureAccessFuture;

import java.util.concurrent.Executor;

public class h8<V> extends FailureAccessFuture<V> {

    public void b(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }

    public boolean k(V value) {
        return complete(value);
    }

    public boolean l(Throwable error) {
        return completeExceptionally(error);
    }
}
