// Stand-in for the ad SDK's task builder: chains asynchronous steps and a timeout onto a task's result.
package app.core;

import app.ads.AsyncTransform;
import app.ads.ListenableResult;
import app.ads.PendingResult;
import app.ads.TaskFactory;

import com.google.android.gms.internal.ads.e0_2;
import com.google.android.gms.internal.ads.k1_2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class TaskBuilder {

    // The TaskFactory that started the task.
    public final Object factory;
    public final ListenableResult<?> result;

    public TaskBuilder(Object factory, ListenableResult<?> result) {
        this.factory = factory;
        this.result = result;
    }

    // Once the result is in, runs the step on it on the executor; the step's result follows.
    public TaskBuilder then(AsyncTransform step, Executor executor) {
        k1_2<Object> out = new k1_2<>();
        result.addListener(() -> {
            try {
                PendingResult<?> next = step.apply(e0_2.p(result));
                next.addListener(() -> {
                    try {
                        out.complete(e0_2.p(next));
                    } catch (Exception e) {
                        out.completeExceptionally(e instanceof ExecutionException ? e.getCause() : e);
                    }
                }, Runnable::run);
            } catch (Exception e) {
                out.completeExceptionally(e instanceof ExecutionException ? e.getCause() : e);
            }
        }, executor);
        return new TaskBuilder(factory, out);
    }

    // Fails the task with a TimeoutException when it has not ended within the time.
    public TaskBuilder withTimeout(long time, TimeUnit unit) {
        return new TaskBuilder(factory, e0_2.j(result, time, unit, ((TaskFactory) factory).scheduler));
    }

    public ListenableResult<?> build() {
        return result;
    }
}
