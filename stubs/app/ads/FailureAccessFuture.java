// Stand-in for the ad SDK's future whose failure can be read without waiting.
package app.ads;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;

public class FailureAccessFuture<V> extends CompletableFuture<V> implements ListenableResult<V> {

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
        whenCompleteAsync((value, error) -> listener.run(), executor);
    }
}
