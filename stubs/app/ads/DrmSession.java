// Stand-in for the ad SDK's DRM session; no DRM service is reached.
package app.ads;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public class DrmSession {

    // The error the session failed with, or null.
    public DrmSessionException error;
    public Context context;
    public ScheduledExecutorService scheduler;
    public SessionCallback callback;

    // A session that has already failed.
    public DrmSession(DrmSessionException error) {
        this.error = error;
    }

    // A session on the context, with its scheduler and callback.
    public DrmSession(Context context, ScheduledExecutorService scheduler, SessionCallback callback) {
        this.context = context;
        this.scheduler = scheduler;
        this.callback = callback;
    }
}
