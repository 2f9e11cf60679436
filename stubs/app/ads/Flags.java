// Stand-in for the ad SDK's flags read by its task holders; each holds its default value.
package app.ads;

public class Flags {

    public static final ConfigFlag<Boolean> queryInfoEnabled = new ConfigFlag<>("gads:query_info:enabled", true);
    public static final ConfigFlag<Boolean> cacheRequestJson = new ConfigFlag<>("gads:query_info:cache_request_json", false);
    // Renderers below this version can only show without a context.
    public static final ConfigFlag<Integer> minRendererVersion = new ConfigFlag<>("gads:show_with_context:min_version", 0);
}
