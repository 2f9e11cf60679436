// Stand-in for the ad SDK's signals configuration: the collectors that make the signals.
package app.ads;

import java.util.Collection;

public class SignalsConfig {

    public final Collection<SignalCollector> collectors;

    public SignalsConfig(Collection<SignalCollector> collectors) {
        this.collectors = collectors;
    }
}
