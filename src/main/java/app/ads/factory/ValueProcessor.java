/*
 * Turns an input value into a PendingResult in one of seven ways, picked by which constructor
 * built the instance. Each constructor fixes kind to a value from 0 to 6 and stores its argument
 * as payload. apply() casts both the payload and the incoming object to the types that kind
 * expects, so a mismatched input fails with ClassCastException. Kinds 1, 2 and 5 start
 * asynchronous work: a JavaScript call, a one-way binder call, or a batch of signal collectors.
 * The other kinds convert the input, record it as an error, or hand its JSON form to the stored
 * handler.
 */
package app.ads.factory;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.JsonReader;

import com.google.android.gms.internal.ads.a1_2;
import com.google.android.gms.internal.ads.e0_2;
import com.google.android.gms.internal.ads.e1_2;
import com.google.android.gms.internal.ads.g1_2;
import com.google.android.gms.internal.ads.k1_2;
import com.google.android.gms.internal.ads.v6;
import com.google.android.gms.internal.ads.zzbqn;
import com.google.android.gms.internal.ads.zzcay;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import app.ads.AdExecutors;
import app.ads.AsyncTransform;
import app.ads.BasicSignalCollector;
import app.ads.BinderProxyBase;
import app.ads.ConfigFlag;
import app.ads.ContextSignalCollector;
import app.ads.DefaultSupplier;
import app.ads.ExecutorSignalCollector;
import app.ads.ExtendedSignalCollector;
import app.ads.FlagConstants;
import app.ads.FlagRegistry;
import app.ads.IdCallback;
import app.ads.LatencyFlags;
import app.ads.LatencyRecorder;
import app.ads.ListeningExecutor;
import app.ads.LoaderCallback;
import app.ads.ParamsAdapter;
import app.ads.ParcelUtil;
import app.ads.ParsedResponse;
import app.ads.PendingResult;
import app.ads.RequestParams;
import app.ads.RequestParamsHolder;
import app.ads.SettableResult;
import app.ads.SignalCollector;
import app.ads.SignalsCallback;
import app.ads.SignalsModule;
import app.ads.SignalsServiceProxy;
import app.ads.StaticSignals;
import app.ads.TaskException;
import app.ads.TimedSignalCollector;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.Services;
import app.task.SignalsMerger;

/**
 * Kind and payload are set together by one constructor and never change, so an instance always
 * applies the same transform.
 */
public final class ValueProcessor implements AsyncTransform {
    /**
     * Takes values 0 to 6. Only kind 0 reaches the code after the switch, since every other case
     * returns inside it.
     */
    public final int kind;
    /**
     * Held as Object and cast back in apply(). Its type matches kind because each constructor sets
     * both.
     */
    public final Object payload;

    /**
     * Each constructor pairs exactly one payload type with one kind. Their order in the source
     * does not follow the kind numbers.
     */
    public ValueProcessor(androidx.appcompat.widget.q_2 handler) {
        this.kind = 6;
        this.payload =handler;
    }

    public ValueProcessor(NativeAdsHandler nativeAdsHandler) {
        this.kind = 1;
        this.payload = nativeAdsHandler;
    }

    public ValueProcessor(zzcay request) {
        this.kind = 0;
        this.payload = request;
    }
    public ValueProcessor(RequestParamsHolder holder) {
        this.kind = 4;
        this.payload = holder;
    }
    public ValueProcessor(SignalsModule module) {
        this.kind = 5;
        this.payload = module;
    }
    public ValueProcessor(SettableResult result) {
        this.kind = 3;
        this.payload =result;
    }
    public ValueProcessor(zzbqn request) {
        this.kind = 2;
        this.payload =request;
    }
    @Override
    public final PendingResult apply(Object object) throws RemoteException, IOException, TaskException {
        switch(this.kind) {
            case 6: {
                androidx.appcompat.widget.q_2 handler = (androidx.appcompat.widget.q_2)this.payload;
                Bundle bundle = (Bundle)object;
                // The bundle is converted to JSON through the shared utilities before the stored
                // handler receives it.
                return handler.g(Services.instance.utils.bundleToJson(bundle));
            }
            case 5: {
                SignalsModule module = (SignalsModule)this.payload;
                Bundle bundle = (Bundle)object;
                ListeningExecutor executor = AdExecutors.defaultExecutor;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                // Eleven collectors are assembled. Four are wrapped in TimedSignalCollector, one
                // is the static default, one pairs the context with the key, and five more come
                // from the module and its component.
                e1_2 keySource = new e1_2();
                String key = module.params.getKey();
                Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
                BasicSignalCollector keyCollector = new BasicSignalCollector(keySource, executor, key);
                ScheduledExecutorService scheduler = module.component.scheduler.get();
                TimedSignalCollector timedKeyCollector = new TimedSignalCollector<>(keyCollector, 0L, scheduler);
                LoaderCallback loaderCallback = new LoaderCallback(1);
                ScheduledExecutorService loaderScheduler = module.component.scheduler.get();
                Context loaderContext = (Context)module.component.appModule.context;
                Objects.requireNonNull(loaderContext, "Cannot return null from a non-@Nullable @Provides method");
                BasicSignalCollector loaderCollector = new BasicSignalCollector(loaderCallback, loaderScheduler, loaderContext);
                ScheduledExecutorService loaderTimeoutScheduler = module.component.scheduler.get();
                ConfigFlag<Long> timeoutFlag = FlagConstants.collectorTimeout;
                long timeout = FlagRegistry.instance.store.get(timeoutFlag).longValue();
                // Only the loader collector's wrapper gets its timeout from the collectorTimeout
                // flag, read on each apply. The other three timed wrappers are given 0L.
                TimedSignalCollector timedLoaderCollector = new TimedSignalCollector<>(loaderCollector, timeout, loaderTimeoutScheduler);
                DefaultSupplier contextSupplier = new DefaultSupplier();
                Context collectorContext = (Context)module.component.appModule.context;
                Objects.requireNonNull(collectorContext, "Cannot return null from a non-@Nullable @Provides method");
                ScheduledExecutorService contextScheduler = module.component.scheduler.get();
                int flags = module.params.flags;
                ContextSignalCollector contextCollector = new ContextSignalCollector(contextSupplier, collectorContext, contextScheduler, executor, flags);
                ScheduledExecutorService contextTimeoutScheduler = module.component.scheduler.get();
                TimedSignalCollector timedContextCollector = new TimedSignalCollector<>(contextCollector, 0L, contextTimeoutScheduler);
                ExecutorSignalCollector executorCollector = new ExecutorSignalCollector(executor);
                ScheduledExecutorService executorScheduler = module.component.scheduler.get();
                TimedSignalCollector timedExecutorCollector = new TimedSignalCollector<>(executorCollector, 0L, executorScheduler);
                SignalCollector staticCollector = StaticSignals.DEFAULT;
                Context keyContext = (Context)module.component.appModule.context;
                Objects.requireNonNull(keyContext, "Cannot return null from a non-@Nullable @Provides method");
                String contextKey = module.params.getKey();
                Objects.requireNonNull(contextKey, "Cannot return null from a non-@Nullable @Provides method");
                BasicSignalCollector contextKeyCollector = new BasicSignalCollector(keyContext, contextKey, executor);
                SignalCollector[] extraCollectors = new SignalCollector[5];
                IdCallback idCallback = new IdCallback(0);
                Context idContext = (Context)module.component.appModule.context;
                Objects.requireNonNull(idContext, "Cannot return null from a non-@Nullable @Provides method");
                extraCollectors[0] = new BasicSignalCollector(idCallback, executor, idContext);
                extraCollectors[1] = module.buildSettingsCollector();
                extraCollectors[2] = module.buildStateCollector();
                DefaultSupplier extendedSupplier = new DefaultSupplier();
                Context extendedContext = (Context)module.component.appModule.context;
                Objects.requireNonNull(extendedContext, "Cannot return null from a non-@Nullable @Provides method");
                g1_2 storage = module.component.storage.get();
                ScheduledExecutorService extendedScheduler = module.component.scheduler.get();
                String extendedKey = module.params.getKey();
                Objects.requireNonNull(extendedKey, "Cannot return null from a non-@Nullable @Provides method");
                extraCollectors[3] = new ExtendedSignalCollector(extendedSupplier, extendedContext, storage, extendedScheduler, executor, extendedKey);
                extraCollectors[4] = (SignalCollector)module.component.collectorProvider.get();
                Object[] collectors = new Object[11];
                collectors[0] = timedKeyCollector;
                collectors[1] = timedLoaderCollector;
                collectors[2] = timedContextCollector;
                collectors[3] = timedExecutorCollector;
                collectors[4] = staticCollector;
                collectors[5] = contextKeyCollector;
                // Copies all five extra collectors into slots 6 to 10, filling the eleven-slot
                // array.
                System.arraycopy(extraCollectors, 0, collectors, 6, 5);
                Set set = v6.p(11, collectors);
                JSONObject json = Services.instance.utils.bundleToJson(bundle);
                int size = set.size();
                // Results are added in the set's iteration order, and this same list is later
                // passed to SignalsMerger.
                ArrayList list = new ArrayList<>(size);
                for (SignalCollector collector : (Set<SignalCollector>)set) {
                    // Latency is only recorded while the flag is on. The start time is taken just
                    // before collect(), so work it does at once is counted too.
                    long startTime = Services.instance.clock.currentTimeMillis();
                    PendingResult result = collector.collect();
                    if (LatencyFlags.enabled.value()) {
                        result.addListener(new LatencyRecorder(collector, startTime), AdExecutors.listenerExecutor);
                    }
                    list.add(result);
                }
                // The pending results and the bundle's JSON go to a SignalsMerger chained onto
                // e0_2.n over the list and run on the default executor.
                return e0_2.n(list).c(new SignalsMerger(list, json), executor);
            }
            case 4: {
                RequestParamsHolder holder = (RequestParamsHolder)this.payload;
                JSONObject json = (JSONObject)object;
                RequestParams params = holder.params;
                ParamsAdapter adapter = new ParamsAdapter(params);
                // The JSON object is turned back into text and read through a StringReader, so
                // ParsedResponse parses it together with a ParamsAdapter over the holder's params.
                String text = json.toString();
                a1_2 reader = a1_2.a(new StringReader(text));
                return e0_2.b(new ParsedResponse(adapter, reader));
            }
            case 3: {
                SettableResult result = (SettableResult)this.payload;
                // The input must be a Throwable. It becomes the exception of the stored result,
                // and the returned value carries null rather than the error.
                result.setException((Throwable)object);
                return e0_2.b(null);
            }
            case 2: {
                k1_2 future = new k1_2<>();
                zzbqn request = (zzbqn)this.payload;
                BinderProxyBase proxy = (SignalsServiceProxy)object;
                // The callback wraps the future and is written into the parcel as a binder after
                // the request, so the remote side receives both in that order.
                SignalsCallback callback = new SignalsCallback(future);
                Parcel parcel = proxy.obtainData();
                ParcelUtil.writeParcelable(parcel, request);
                ParcelUtil.writeStrongBinder(parcel, callback);
                try {
                    // one-way call, no reply parcel
                    proxy.remote.transact(2, parcel, null, IBinder.FLAG_ONEWAY);
                    // The future is returned still pending. It was handed to the callback, so
                    // completing it is left to that callback, not to this method.
                    return future;
                } finally {
                    // Runs whether transact returns or throws, so the parcel is recycled on both
                    // paths.
                    parcel.recycle();
                }
            }
            case 1: {
                NativeAdsHandler nativeAdsHandler = (NativeAdsHandler)this.payload;
                Uri uri = (Uri)object;
                // Calls the named JavaScript function through the handler, then passes its result
                // to a ClickSignalsFunction holding the URI, run on the handler's own executor.
                return e0_2.l(nativeAdsHandler.callJsFunction("google.afma.nativeAds.getPublisherCustomRenderedClickSignals"), new ClickSignalsFunction(nativeAdsHandler, uri), nativeAdsHandler.executor);
            }
            // Kind 0 has an empty body and continues to the stream-parsing code after the switch.
            case 0: {
            }
        }

        zzcay request = (zzcay)this.payload;
        InputStream inputStream = (InputStream)object;
        // Without an explicit charset, InputStreamReader uses the platform default, which on
        // Android is UTF-8.
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
        JsonReader jsonReader = new JsonReader(inputStreamReader);
        // The response is built around the reader first, and its extras text is filled in
        // afterwards.
        JsonResponse response = new JsonResponse(jsonReader);
        // The request's bundle is the source of the response's extras, converted to JSON text
        // below.
        Bundle bundle = request.e;
        try {
            // bundleToJson can fail with a JSONException it does not declare
            if (false) {
                throw (JSONException) null;
            }
            response.extrasJson = Services.instance.utils.bundleToJson(bundle).toString();
        } catch (JSONException e) {
            // Falls back to an empty JSON object, so a failed conversion still leaves valid JSON
            // text in extrasJson.
            response.extrasJson = "{}";
        }
        // Returned through e0_2.b, the same call kinds 3 and 4 use for their results.
        return e0_2.b(response);
    }
}
