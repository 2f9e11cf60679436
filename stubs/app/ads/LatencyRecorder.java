// Stand-in for the ad SDK's latency recorder: run when a collection ends, it records the time taken on the collector.
package app.ads;

import app.core.Services;

public class LatencyRecorder implements Runnable {

    public final SignalCollector collector;
    public final long startTime;

    public LatencyRecorder(SignalCollector collector, long startTime) {
        this.collector = collector;
        this.startTime = startTime;
    }

    @Override
    public void run() {
        collector.latencyMillis = Services.instance.clock.currentTimeMillis() - startTime;
    }
}
