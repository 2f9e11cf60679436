// Stand-in for the ad SDK's shared executors.
package app.ads;

import java.util.concurrent.Executor;

public class AdExecutors {

    public static final AdExecutorService background = new WrappedExecutorService(new AdExecutorService(4));
    public static final TaskExecutor defaultExecutor = new TaskExecutor(background);
    // Runs listeners on the thread that completes the result.
    public static final Executor listenerExecutor = Runnable::run;
}
