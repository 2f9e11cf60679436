// Stand-in for the ad SDK's signal collector: keeps the signals queued on it and gives them when asked.
package app.ads;

import com.google.android.gms.internal.ads.e0_2;

import java.util.ArrayList;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class SignalCollector {

    public final Queue<Object> queue = new ConcurrentLinkedQueue<>();
    // Milliseconds its last recorded collection took, or -1 when none was recorded.
    public volatile long latencyMillis = -1;

    public PendingResult<?> collect() {
        return e0_2.b(new ArrayList<>(queue));
    }
}
