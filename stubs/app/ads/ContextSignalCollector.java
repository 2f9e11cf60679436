// Stand-in for the ad SDK's context signal collector; the device is not read: it gives the signals queued on it.
package app.ads;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public class ContextSignalCollector extends SignalCollector {

    public ContextSignalCollector(DefaultSupplier supplier, Context context, ScheduledExecutorService scheduler, ListeningExecutor executor, int flags) {
    }
}
