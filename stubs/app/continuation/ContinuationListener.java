// Stand-in for the ad SDK's continuation listener: once a task completes, runs the continuation on
// the executor and completes the result task with what it returns or throws.
package app.continuation;

import com.google.android.gms.tasks.c_2;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class ContinuationListener<T, R> implements Consumer<c_2> {

    private final Executor executor;
    private final ResultContinuation<T, R> continuation;
    private final c_2<R> result;

    public ContinuationListener(Executor executor, ResultContinuation<T, R> continuation, c_2<R> result) {
        this.executor = executor;
        this.continuation = continuation;
        this.result = result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(c_2 task) {
        executor.execute(() -> {
            try {
                result.d(continuation.then((c_2<T>) task));
            } catch (Exception e) {
                result.c(e);
            }
        });
    }
}
