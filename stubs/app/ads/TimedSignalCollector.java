// Stand-in for the ad SDK's timed signal collector: the collector's result, failed with a TimeoutException once the time passes.
package app.ads;

import com.google.android.gms.internal.ads.e0_2;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class TimedSignalCollector<C extends SignalCollector> extends SignalCollector {

    public final C collector;
    // Milliseconds; 0 or less sets no limit.
    public final long timeoutMillis;
    public final ScheduledExecutorService scheduler;

    public TimedSignalCollector(C collector, long timeoutMillis, ScheduledExecutorService scheduler) {
        this.collector = collector;
        this.timeoutMillis = timeoutMillis;
        this.scheduler = scheduler;
    }

    @Override
    public PendingResult<?> collect() {
        PendingResult<?> result = collector.collect();
        return timeoutMillis <= 0 ? result : e0_2.j((ListenableResult<?>) result, timeoutMillis, TimeUnit.MILLISECONDS, scheduler);
    }
}
