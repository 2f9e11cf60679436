// Stand-in for the ad SDK's signal generator: its request JSON cache and the events it recorded.
package app.ads.factory;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SignalGenerator {

    public final RequestCache requestCache;
    // Each as "action key=value".
    public final List<String> events = new CopyOnWriteArrayList<>();

    public SignalGenerator(RequestCache requestCache) {
        this.requestCache = requestCache;
    }

    public static void recordEvent(SignalGenerator generator, String action, String key, String value) {
        generator.events.add(action + " " + key + "=" + value);
    }
}
