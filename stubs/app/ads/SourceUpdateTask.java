// Stand-in for the ad SDK's task updating an ad source: its key, registry and listener.
package app.ads;

public class SourceUpdateTask {

    public final String key;
    public final AdSourceRegistry registry;
    public final AdSourceListener listener;

    public SourceUpdateTask(String key, AdSourceRegistry registry, AdSourceListener listener) {
        this.key = key;
        this.registry = registry;
        this.listener = listener;
    }
}
