// Stand-in for the ad SDK's cache of request JSON by request id: trim() keeps the newest entries up to its size.
package app.ads.factory;

import android.util.Pair;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class RequestCache {

    public final int maxSize;
    // Request id to (time cached, request JSON), oldest first.
    public final Map<String, Pair<Long, String>> entries = new LinkedHashMap<>();

    public RequestCache(int maxSize) {
        this.maxSize = maxSize;
    }

    public void trim() {
        Iterator<?> oldest = entries.values().iterator();
        while (entries.size() > maxSize) {
            oldest.next();
            oldest.remove();
        }
    }
}
