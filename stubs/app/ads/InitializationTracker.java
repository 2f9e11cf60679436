// Stand-in for the ad SDK's initialization tracker: start time, completion, adapter statuses and init future.
package app.ads;

import com.google.android.gms.internal.ads.k1_2;
import com.google.android.gms.internal.ads.zzbra;

import java.util.HashMap;
import java.util.Map;

public class InitializationTracker {

    public final long startTime;
    public boolean completed;
    public final Map<String, zzbra> adapterStatuses = new HashMap<>();
    public final k1_2<Object> initFuture = new k1_2<>();

    public InitializationTracker(long startTime) {
        this.startTime = startTime;
    }
}
