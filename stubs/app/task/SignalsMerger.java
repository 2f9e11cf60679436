// Stand-in for the ad SDK's signals merger: copies the signals (JSON fragments) of finished results into the JSON.
package app.task;

import com.google.android.gms.internal.ads.e0_2;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class SignalsMerger implements Callable<JSONObject> {

    public final List<? extends Future<?>> results;
    public final JSONObject json;

    public SignalsMerger(List<? extends Future<?>> results, JSONObject json) {
        this.results = results;
        this.json = json;
    }

    @Override
    public JSONObject call() throws ExecutionException, JSONException {
        for (Future<?> result : results) {
            merge(e0_2.p(result));
        }
        return json;
    }

    // A result is a fragment or a collection of them; anything else carries no signal.
    private void merge(Object signals) throws JSONException {
        if (signals instanceof Collection) {
            for (Object signal : (Collection<?>) signals) {
                merge(signal);
            }
        } else if (signals instanceof JSONObject) {
            JSONObject fragment = (JSONObject) signals;
            for (Iterator<String> keys = fragment.keys(); keys.hasNext(); ) {
                String key = keys.next();
                json.put(key, fragment.get(key));
            }
        }
    }
}
