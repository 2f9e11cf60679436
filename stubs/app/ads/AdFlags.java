// Stand-in for the ad SDK's flag list; each flag holds its default value.
package app.ads;

import android.content.Context;

public class AdFlags {

    public static final Flag<Boolean> initEnabled = new Flag<>("gads:init:enabled", true);
    public static final Flag<Boolean> videoMetadataEvents = new Flag<>("gads:video:metadata_events:enabled", false);
    public static final Flag<Long> adapterInitTimeoutSeconds = new Flag<>("gads:adapter_initialization:timeout_seconds", 30L);

    public static Context context;

    // The flags' start-up: keeps the application context.
    public static void initialize(Context c) {
        context = c.getApplicationContext();
    }
}
