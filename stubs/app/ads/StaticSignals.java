// Stand-in for the ad SDK's static signals: one shared collector of the signals queued on it.
package app.ads;

public class StaticSignals extends SignalCollector {

    public static final StaticSignals DEFAULT = new StaticSignals();
}
