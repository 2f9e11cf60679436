// Stand-in for the ad SDK's flag list; each flag holds its default value.
package app.ads;

public class FlagConstants {

    public static final ConfigFlag<Boolean> EVENT_FORWARDING_ENABLED = new ConfigFlag<>("gads:event_forwarding:enabled", true);
    public static final ConfigFlag<Boolean> TIMEOUT_ENABLED = new ConfigFlag<>("gads:timeout:enabled", false);
    public static final ConfigFlag<Boolean> METADATA_EVENTS_ENABLED = new ConfigFlag<>("gads:video_metadata:enabled", false);
    public static final ConfigFlag<Boolean> POLICY_VIOLATIONS_ENABLED = new ConfigFlag<>("gads:inspector:policy_violations", false);
    public static final ConfigFlag<Boolean> GESTURES_ENABLED = new ConfigFlag<>("gads:inspector:gestures", false);
    public static final ConfigFlag<Boolean> useFlaggedListeners = new ConfigFlag<>("gads:flagged_listeners:enabled", false);
    public static final ConfigFlag<Long> collectorTimeout = new ConfigFlag<>("gads:signals:collector_timeout_ms", 1000L);
    public static final ConfigFlag<Integer> signalsTimeoutSeconds = new ConfigFlag<>("gads:signals:timeout_seconds", 5);
}
