// Stand-in for the ad SDK's executor signal collector: gives the signals queued on it.
package app.ads;

public class ExecutorSignalCollector extends SignalCollector {

    public ExecutorSignalCollector(ListeningExecutor executor) {
    }
}
