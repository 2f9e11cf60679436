// Stand-in for the ad SDK's listening executor: runs work on an executor service and gives its result as a future.
package app.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public class TaskExecutor implements ListeningExecutor {

    public final ExecutorService service;

    public TaskExecutor(ExecutorService service) {
        this.service = service;
    }

    @Override
    public void execute(Runnable command) {
        service.execute(command);
    }

    public <V> PendingResult<V> submit(Callable<V> task) {
        FailureAccessFuture<V> result = new FailureAccessFuture<>();
        service.execute(() -> {
            try {
                result.complete(task.call());
            } catch (Throwable e) {
                result.completeExceptionally(e);
            }
        });
        return result;
    }
}
