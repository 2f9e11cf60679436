// Stand-in for the ad SDK's adapter initializer: its executors, adapter factory and each adapter's status.
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbra;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class AdapterInitializer {

    public final Context context;
    public final AdapterFactory adapterFactory;
    public final AdapterInitTracker initTracker;
    public final AdapterEventDispatcher eventDispatcher;
    public final Executor backgroundExecutor;
    public final Executor listenerExecutor;
    public final ScheduledExecutorService timeoutExecutor;
    public volatile boolean initializationComplete;
    private final Map<String, zzbra> statuses = new LinkedHashMap<>();

    public AdapterInitializer(Context context, AdapterFactory adapterFactory, AdapterInitTracker initTracker,
            AdapterEventDispatcher eventDispatcher, Executor backgroundExecutor, Executor listenerExecutor,
            ScheduledExecutorService timeoutExecutor) {
        this.context = context;
        this.adapterFactory = adapterFactory;
        this.initTracker = initTracker;
        this.eventDispatcher = eventDispatcher;
        this.backgroundExecutor = backgroundExecutor;
        this.listenerExecutor = listenerExecutor;
        this.timeoutExecutor = timeoutExecutor;
    }

    public synchronized void recordAdapterStatus(String className, boolean ready, String description, int latencyMs) {
        statuses.put(className, new zzbra(className, ready, latencyMs, description));
    }

    public synchronized List<zzbra> getStatus() {
        return new ArrayList<>(statuses.values());
    }
}
