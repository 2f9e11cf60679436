// Stand-in for the ad SDK's signals step: merges its configuration's signals into the JSON it is given.
package app.ads.factory;

import app.ads.AsyncTransform;
import app.ads.ListeningExecutor;
import app.ads.PendingResult;
import app.ads.SignalCollector;
import app.ads.SignalsConfig;
import app.task.SignalsMerger;

import com.google.android.gms.internal.ads.e0_2;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class SignalsTask implements AsyncTransform {

    public final ListeningExecutor executor;
    public final SignalsConfig config;

    public SignalsTask(ListeningExecutor executor, SignalsConfig config) {
        this.executor = executor;
        this.config = config;
    }

    @Override
    public PendingResult apply(Object input) {
        List<PendingResult<?>> results = new ArrayList<>();
        for (SignalCollector collector : config.collectors) {
            results.add(collector.collect());
        }
        return e0_2.n(results).c(new SignalsMerger(results, (JSONObject) input), executor);
    }
}
