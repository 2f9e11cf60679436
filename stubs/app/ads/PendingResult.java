// Stand-in for the ad SDK's future that runs listeners once it is done.
package app.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface PendingResult<V> extends Future<V> {

    void addListener(Runnable listener, Executor executor);
}
