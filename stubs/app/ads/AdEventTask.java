// Stand-in for the ad SDK's ad event task: what it is built with.
package app.ads;

import com.google.android.gms.internal.ads.j2_2;

import java.util.concurrent.Executor;

public class AdEventTask {

    public final Executor executor;
    public final AdEventHub hub;
    public final j2_2 eventContext;

    public AdEventTask(Executor executor, AdEventHub hub, j2_2 eventContext) {
        this.executor = executor;
        this.hub = hub;
        this.eventContext = eventContext;
    }
}
