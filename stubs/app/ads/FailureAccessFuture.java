// Stand-in for the ad SDK's future whose failure can be read without waiting.
package app.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;

public class FailureAccessFuture<V> extends CompletableFuture<V> implements ListenableResult<V> {

    // Listeners waiting for completion, in the order added; null once they have been handed on.
    private List<Runnable> listeners = new ArrayList<>();

    {
        whenComplete((value, error) -> runListeners());
    }

    // The cause of a failed future; null while running, after success and after cancellation.
    public Throwable getFailure() {
        if (!isCompletedExceptionally() || isCancelled()) {
            return null;
        }
        try {
            join();
            return null;
        } catch (CompletionException e) {
            return e.getCause();
        }
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        Runnable task = () -> executor.execute(listener);
        synchronized (this) {
            if (listeners != null) {
                listeners.add(task);
                return;
            }
        }
        task.run();
    }

    private void runListeners() {
        List<Runnable> tasks;
        synchronized (this) {
            tasks = listeners;
            listeners = null;
        }
        for (Runnable task : tasks) {
            task.run();
        }
    }
}
