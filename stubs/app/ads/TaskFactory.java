// Stand-in for the ad SDK's task factory: starts typed tasks that run their steps on its executor.
package app.ads;

import app.core.TaskBuilder;

import com.google.android.gms.internal.ads.e0_2;
import com.google.android.gms.internal.ads.z4;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class TaskFactory {

    public final Executor executor;
    // Runs the timeouts of the tasks it starts.
    public final ScheduledExecutorService scheduler;

    public TaskFactory(Executor executor, ScheduledExecutorService scheduler) {
        this.executor = executor;
        this.scheduler = scheduler;
    }

    // A task of the given type that starts from the payload.
    public TaskBuilder newTask(z4 type, Object payload) {
        return new TaskBuilder(this, e0_2.b(payload));
    }
}
