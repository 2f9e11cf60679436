// Stand-in for the ad SDK's combiner: runs a call once all of its results have ended.
package com.google.android.gms.internal.ads;

import app.ads.ListenableResult;
import app.ads.PendingResult;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public class FutureCombiner {

    public final List<? extends PendingResult<?>> results;

    public FutureCombiner(List<? extends PendingResult<?>> results) {
        this.results = results;
    }

    // Calls on the executor when every result has succeeded; fails as the first failed result did.
    public <V> ListenableResult<V> c(Callable<V> call, Executor executor) {
        k1_2<V> out = new k1_2<>();
        AtomicInteger left = new AtomicInteger(results.size() + 1);
        Runnable ended = () -> {
            if (left.decrementAndGet() == 0) {
                executor.execute(() -> {
                    try {
                        for (Future<?> result : results) {
                            e0_2.p(result);
                        }
                        out.complete(call.call());
                    } catch (Exception e) {
                        out.completeExceptionally(e instanceof ExecutionException ? e.getCause() : e);
                    }
                });
            }
        };
        for (PendingResult<?> result : results) {
            result.addListener(ended, Runnable::run);
        }
        ended.run();
        return out;
    }
}
