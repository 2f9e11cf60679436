// Stand-in for the ad SDK's basic signal collectors (key, loader, context key and id); their sources are not reached: each gives the signals queued on it.
package app.ads;

public class BasicSignalCollector extends SignalCollector {

    // Takes the source, executor and context or key of any of its forms.
    public BasicSignalCollector(Object source, Object executor, Object context) {
    }
}
