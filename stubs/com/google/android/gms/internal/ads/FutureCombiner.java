// Stand-in for the ad SDK's combiner: runs a call once all of its results have ended.
package com.google.android.gms.internal.ads;

import app.ads.ListenableResult;
import app.ads.PendingResult;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public class FutureCombiner {

    public final List<? extends PendingResult<?>> results;

    public FutureCombiner(List<? extends PendingResult<?>> results) {
        this.results = results;
    }

    // Calls on the executor when every result has succeeded; fails as the first failed result did.
    public <V> ListenableResult<V> c(Callable<V> call, Executor executor) {
        k1_2<V> out = new k1_2<>();
        new b8(results, false, executor, () -> {
            try {
                for (Future<?> result : results) {
                    e0_2.p(result);
                }
                out.complete(call.call());
            } catch (Exception e) {
                out.completeExceptionally(e instanceof ExecutionException ? e.getCause() : e);
            }
        });
        return out;
    }
}
