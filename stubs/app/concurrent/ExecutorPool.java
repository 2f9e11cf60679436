// Stand-in for the ad SDK's executor pool: the shared background pool.
package app.concurrent;

import app.ads.AdExecutors;
import app.ads.ListeningExecutor;
import app.ads.TaskExecutor;

public class ExecutorPool {

    private static final TaskExecutor BACKGROUND = new TaskExecutor(AdExecutors.background);

    public static ListeningExecutor background() {
        return BACKGROUND;
    }
}
