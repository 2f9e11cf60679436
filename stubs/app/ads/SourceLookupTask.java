// Stand-in for the ad SDK's task looking up an ad source: its key, registry and listener.
package app.ads;

public class SourceLookupTask {

    public final String key;
    public final AdSourceRegistry registry;
    public final AdSourceListener listener;

    public SourceLookupTask(String key, AdSourceRegistry registry, AdSourceListener listener) {
        this.key = key;
        this.registry = registry;
        this.listener = listener;
    }
}
