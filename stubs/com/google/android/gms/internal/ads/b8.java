// Stand-in for the ad SDK's combined future: runs the completion on the executor once every input is done,
// whether it succeeded or failed (the callers pass allMustSucceed false).
package com.google.android.gms.internal.ads;

import app.ads.PendingResult;

import java.util.Collection;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public class b8 {

    public b8(Collection<? extends PendingResult<?>> inputs, boolean allMustSucceed, Executor executor, Runnable completion) {
        AtomicInteger pending = new AtomicInteger(inputs.size() + 1);
        Runnable countDown = () -> {
            if (pending.decrementAndGet() == 0) {
                executor.execute(completion);
            }
        };
        for (PendingResult<?> input : inputs) {
            input.addListener(countDown, Runnable::run);
        }
        countDown.run();
    }
}
