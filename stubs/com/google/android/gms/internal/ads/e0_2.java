// Stand-in for the ad SDK's future helpers.
package com.google.android.gms.internal.ads;

import app.ads.ListenableResult;
import app.ads.PendingResult;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Function;

public class e0_2 {

    // A future already done with the value.
    public static <V> ListenableResult<V> b(V value) {
        k1_2<V> future = new k1_2<>();
        future.complete(value);
        return future;
    }

    // Waits for the future's value, going on waiting through interrupts (the interrupt is kept).
    public static <V> V p(Future<V> future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    // A future that ends as the input does, or fails with a TimeoutException when the time passes first.
    public static <V> ListenableResult<V> j(ListenableResult<V> input, long time, TimeUnit unit, ScheduledExecutorService scheduler) {
        k1_2<V> output = new k1_2<>();
        ScheduledFuture<?> timer = scheduler.schedule(() -> output.completeExceptionally(new TimeoutException()), time, unit);
        input.addListener(() -> {
            timer.cancel(false);
            try {
                output.complete(p(input));
            } catch (ExecutionException e) {
                output.completeExceptionally(e.getCause());
            } catch (RuntimeException e) {
                output.completeExceptionally(e);
            }
        }, Runnable::run);
        return output;
    }

    // Combines the results so that a call can run once all have ended.
    public static FutureCombiner n(List<? extends PendingResult<?>> results) {
        return new FutureCombiner(results);
    }

    // A future of the function applied, on the executor, to the input's value; fails as the input did.
    public static <I, O> ListenableResult<O> l(PendingResult<I> input, Function<? super I, ? extends O> function, Executor executor) {
        k1_2<O> output = new k1_2<>();
        input.addListener(() -> {
            try {
                output.complete(function.apply(p(input)));
            } catch (ExecutionException e) {
                output.completeExceptionally(e.getCause());
            } catch (RuntimeException e) {
                output.completeExceptionally(e);
            }
        }, executor);
        return output;
    }
}
