// Stand-in for the ad SDK's native ads handler: each JavaScript call waits for the page's answer, which completes it.
package app.ads.factory;

import app.ads.PendingResult;

import com.google.android.gms.internal.ads.k1_2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class NativeAdsHandler {

    public final Executor executor;
    // The pending calls by function name.
    public final Map<String, k1_2<Object>> calls = new ConcurrentHashMap<>();

    public NativeAdsHandler(Executor executor) {
        this.executor = executor;
    }

    public PendingResult<Object> callJsFunction(String function) {
        return calls.computeIfAbsent(function, name -> new k1_2<>());
    }
}
