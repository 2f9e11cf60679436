// Stand-in for the ad SDK's context configuration helper: what it is built with.
package app.ads;

import android.content.Context;

import app.task.ConfigCallback;

public class ContextConfigHelper {

    public final Context context;
    public final AdRequestConfig config;
    public final ConfigCallback callback;

    public ContextConfigHelper(Context context, AdRequestConfig config, ConfigCallback callback) {
        this.context = context;
        this.config = config;
        this.callback = callback;
    }
}
