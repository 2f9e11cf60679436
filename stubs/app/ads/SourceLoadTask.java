// Stand-in for the ad SDK's task loading an ad source: its key, registry and listener.
package app.ads;

public class SourceLoadTask {

    public final String key;
    public final AdSourceRegistry registry;
    public final AdSourceListener listener;

    public SourceLoadTask(String key, AdSourceRegistry registry, AdSourceListener listener) {
        this.key = key;
        this.registry = registry;
        this.listener = listener;
    }
}
