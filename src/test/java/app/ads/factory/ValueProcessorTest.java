/*
 * Exercises ValueProcessor, which holds one collaborator given at construction and whose apply
 * turns an input into a PendingResult. Each test pairs a collaborator with the input it handles: a
 * stream parsed as JSON, a click Uri that gains signals, a binder service called one way, an error
 * that fails a settable result, JSON read back through request params, a bundle merged with signal
 * collectors, and a bundle converted to JSON.
 */
package app.ads.factory;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import androidx.appcompat.widget.q_2;

import app.ads.*;

import com.google.android.gms.internal.ads.g1_2;
import com.google.android.gms.internal.ads.zzbqn;
import com.google.android.gms.internal.ads.zzcay;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.util.*;
import java.util.concurrent.*;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ValueProcessorTest {

    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    @After
    public void reset() {
        FlagRegistry.instance.store.clear();
        // The static collector's queue is shared across tests, so leftover signals are removed.
        StaticSignals.DEFAULT.queue.clear();
        scheduler.shutdownNow();
    }

    @Test
    public void streamKindParsesTheBodyWithTheExtrasAsJson() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("a", "b");
        ValueProcessor processor = new ValueProcessor(new zzcay(extras));
        JsonResponse response = (JsonResponse) processor.apply(new ByteArrayInputStream("{\"x\":[1.5,true,null]}".getBytes())).get();
        // JSON numbers come back as BigDecimal, arrays as lists, and null stays null.
        assertEquals(Collections.singletonMap("x", Arrays.asList(new BigDecimal("1.5"), true, null)), response.body);
        assertEquals("{\"a\":\"b\"}", response.extrasJson);

        extras.putDouble("n", Double.NaN);
        // Once the extras hold NaN, extrasJson becomes "{}", losing the "a" entry as well.
        assertEquals("{}", ((JsonResponse) processor.apply(new ByteArrayInputStream("{}".getBytes())).get()).extrasJson);
    }

    @Test
    public void clickKindAddsTheHandlersClickSignalsToTheUri() throws Exception {
        // Runnable::run lets the handler do its work on the test thread.
        NativeAdsHandler handler = new NativeAdsHandler(Runnable::run);
        PendingResult<?> result = new ValueProcessor(handler).apply(Uri.parse("https://a/click"));
        // The result waits on this named handler call; its reply becomes the signals query
        // parameter.
        handler.calls.get("google.afma.nativeAds.getPublisherCustomRenderedClickSignals").complete("s1");
        assertEquals("https://a/click?signals=s1", result.get().toString());
    }

    @Test
    public void binderKindSendsRequestAndCallbackOneWay() throws Exception {
        List<String> calls = new ArrayList<>();
        List<IBinder> callbacks = new ArrayList<>();
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(SignalsServiceProxy.DESCRIPTOR);
                // Records the code, the flags, whether a reply parcel was passed and the request
                // field, then keeps the callback binder.
                calls.add(code + " " + flags + " " + (reply == null) + " " + ParcelUtil.readParcelable(data, zzbqn.CREATOR).a);
                callbacks.add(data.readStrongBinder());
                return true;
            }
        };
        PendingResult<?> result = new ValueProcessor(new zzbqn("request")).apply(new SignalsServiceProxy(service));
        // Code 2 with flags 1, which is IBinder.FLAG_ONEWAY, and no reply parcel: a single one-way
        // call carrying the request.
        assertEquals(Collections.singletonList("2 1 true request"), calls);
        // Nothing has answered yet, so the result is still pending.
        assertFalse(result.isDone());

        Parcel answer = Parcel.obtain();
        answer.writeInterfaceToken(SignalsCallback.DESCRIPTOR);
        answer.writeString("signals");
        // A SUCCESS transaction carrying a string on the callback completes the result with that
        // string.
        callbacks.get(0).transact(SignalsCallback.SUCCESS, answer, null, IBinder.FLAG_ONEWAY);
        answer.recycle();
        assertEquals("signals", result.get());
    }

    @Test
    public void failureKindFailsTheSettableResultAndGivesDoneNull() throws Exception {
        SettableResult<Object> settable = new SettableResult<>();
        Throwable error = new IllegalStateException();
        // The returned result completes with null while the settable result fails with the same
        // error.
        assertNull(new ValueProcessor(settable).apply(error).get());
        assertSame(error, assertThrows(ExecutionException.class, settable::get).getCause());
    }

    @Test
    public void paramsKindReadsTheJsonBackThroughTheParams() throws Exception {
        RequestParams params = new RequestParams();
        JSONObject json = new JSONObject().put("k", "v");
        ParsedResponse response = (ParsedResponse) new ValueProcessor(new RequestParamsHolder(params)).apply(json).get();
        // The parsed response keeps the very params object it was given.
        assertSame(params, response.adapter.params);
        assertEquals(Collections.singletonMap("k", "v"), response.body);
    }

    @Test
    public void signalsKindMergesAllCollectorsWithTheBundleAndTimesThemWhileFlagged() throws Exception {
        SignalCollector extra = new SignalCollector();
        extra.queue.add(new JSONObject().put("module", 1));
        StaticSignals.DEFAULT.queue.add(new JSONObject().put("static", 2));
        RequestParams params = new RequestParams();
        params.key = "key";
        // The component supplies the scheduler, an app module, a g1_2 factory and the extra
        // collector.
        SignalsModule.Component component = new SignalsModule.Component(() -> scheduler,
                new SignalsModule.AppModule(RuntimeEnvironment.getApplication()), g1_2::new, () -> extra);
        ValueProcessor processor = new ValueProcessor(new SignalsModule(params, component));
        Bundle bundle = new Bundle();
        bundle.putString("a", "b");
        // The asserted order is bundle entries, then the static collector's signal, then the
        // module collector's.
        assertEquals("{\"a\":\"b\",\"static\":2,\"module\":1}", processor.apply(bundle).get(5, SECONDS).toString());
        // With LatencyFlags.enabled unset, the collector's latency stays at -1.
        assertEquals(-1, extra.latencyMillis);

        FlagRegistry.instance.store.set(LatencyFlags.enabled, true);
        processor.apply(bundle).get(5, SECONDS);
        // Once the flag is set, a latency of zero or more is recorded.
        assertTrue(extra.latencyMillis >= 0);
    }

    @Test
    public void handlerKindHandsTheBundleOnAsJson() throws Exception {
        Bundle inner = new Bundle();
        inner.putInt("n", 2);
        Bundle bundle = new Bundle();
        bundle.putBundle("inner", inner);
        // A nested bundle becomes a nested JSON object, and its int stays a number.
        assertEquals("{\"inner\":{\"n\":2}}", new ValueProcessor(new q_2()).apply(bundle).get().toString());
    }
}
