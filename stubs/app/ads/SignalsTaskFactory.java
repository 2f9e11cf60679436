// Stand-in for the ad SDK's task factory for signal tasks.
package app.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class SignalsTaskFactory extends TaskFactory {

    public SignalsTaskFactory(Executor executor, ScheduledExecutorService scheduler) {
        super(executor, scheduler);
    }
}
