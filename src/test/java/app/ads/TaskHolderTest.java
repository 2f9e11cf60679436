/*
 * Tests more roles of TaskHolder, each chosen by its constructor arguments. These include web view
 * events sent as JSON, an offline ping inserted inside a database transaction, a one-time map
 * snapshot and the cache directory, and signal results handled under flags with a request cache.
 * They also include result and error forwarding, state updates, showing through a mediation
 * adapter, and reward, request and listener set helpers. The flags live in the shared FlagRegistry
 * and the ping hook in the static g_2.pingService, so both are cleared after each test.
 */
package app.ads;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Pair;

import app.ads.factory.QueryResult;
import app.ads.factory.RequestCache;
import app.ads.factory.SignalGenerator;
import app.reward.RewardItem;
import app.wrapper.WrappedObject;

import com.google.android.gms.ads.internal.util.g_2;
import com.google.android.gms.internal.ads.b1_2;
import com.google.android.gms.internal.ads.p1_2;
import com.google.android.gms.internal.ads.t1_2;
import com.google.android.gms.internal.ads.u1_2;
import com.google.android.gms.internal.ads.zzcgm;
import com.google.android.gms.tasks.c_2;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskHolderTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object> got = new ArrayList<>();

    @After
    public void reset() {
        FlagRegistry.instance.values.clear();
        g_2.pingService = null;
    }

    @Test
    public void webViewEventsSendTheirJson() {
        t1_2 webView = new t1_2(context);
        TaskHolder holder = new TaskHolder(webView, "load");
        // Each dispatch sends an event name with a JSON object, and the error event also carries
        // the action given to the constructor.
        holder.dispatchErrorEvent("bad");
        holder.dispatchStateChanged("expanded");
        holder.dispatchSizeChanged(1, 2, 30, 40);
        holder.dispatchScreenInfo(300, 600, 280, 500, 1.5f, 90);
        // With a null web view the error is dropped without throwing.
        new TaskHolder((t1_2) null, "load").dispatchErrorEvent("dropped");

        String[][] expected = {
                {"onError", "{\"message\":\"bad\",\"action\":\"load\"}"},
                {"onStateChanged", "{\"state\":\"expanded\"}"},
                {"onSizeChanged", "{\"x\":1,\"y\":2,\"width\":30,\"height\":40}"},
                {"onScreenInfoChanged", "{\"width\":300,\"height\":600,\"maxSizeWidth\":280,\"maxSizeHeight\":500,\"density\":1.5,\"rotation\":90}"}};
        assertEquals(expected.length, webView.sent.size());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i][0], webView.sent.get(i).first);
            // Comparing toString output checks both the keys and their order.
            assertEquals(expected[i][1], webView.sent.get(i).second.toString());
        }
    }

    @Test
    public void offlinePingIsInsertedInATransactionThenTheServiceNudged() {
        DatabaseHelper helper = new DatabaseHelper(context, "pings.db");
        // This hook records the context it is given, so the test can see that the service was
        // nudged.
        g_2.pingService = wrapped -> got.add(wrapped.value);
        TaskHolder insert = new TaskHolder(new PingStore(context), new PingRecord(5L, "q1", "https://a.test/p", 3));
        // The direct executor service runs the insert on the calling thread, so the row is already
        // committed when the query below runs.
        new TaskHolder(helper, new TaskExecutor(MoreExecutors.newDirectExecutorService())).runInTransaction(insert);

        try (Cursor row = helper.getReadableDatabase().rawQuery(
                "SELECT timestamp, gws_query_id, url, event_state FROM offline_buffered_pings", null)) {
            assertEquals(1, row.getCount());
            row.moveToFirst();
            assertEquals(5L, row.getLong(0));
            assertEquals("q1", row.getString(1));
            assertEquals("https://a.test/p", row.getString(2));
            assertEquals(2, row.getInt(3));
        }
        // After the insert the service is nudged exactly once, with the application context.
        assertEquals(List.of(context), got);
    }

    @Test
    public void snapshotIsTakenOnceAndCacheFileIsVolley() {
        TaskHolder holder = new TaskHolder(5);
        ((Map) holder.primary).put("a", "1");
        // The first call copies primary, so the later put of b does not show. The copy is
        // unmodifiable and comes back as the same object on each call.
        Map<String, String> snapshot = holder.getCachedMap();
        ((Map) holder.primary).put("b", "2");
        assertSame(snapshot, holder.getCachedMap());
        assertEquals(Map.of("a", "1"), snapshot);
        assertThrows(UnsupportedOperationException.class, () -> snapshot.put("c", "3"));

        // The cache file is the volley directory under the context's cache dir.
        assertEquals(new File(context.getCacheDir(), "volley"), new TaskHolder(context).getCacheFile());
    }

    @Test
    public void signalsAreReportedCheckedAndCached() {
        SignalListener listener = new SignalListener() {
            public void onSuccess(String query, String requestJson, String payload) {
                got.add(query + "|" + requestJson + "|" + payload);
            }

            public void onError(String message) {
                got.add(message);
            }
        };
        SignalGenerator generator = new SignalGenerator(new RequestCache(1));
        TaskHolder holder = new TaskHolder(generator, listener);
        QueryResult first = new QueryResult("q", "{\"request_id\":\"a\"}", "p");

        FlagRegistry.instance.values.set(Flags.queryInfoEnabled, false);
        // With query info off, the listener gets only the fixed error and no event is logged,
        // which is why there are 8 listener entries but 7 events.
        holder.handleResult(first);
        FlagRegistry.instance.values.set(Flags.queryInfoEnabled, true);
        // A null result still reaches onSuccess with three nulls, and it is logged with rid -1.
        holder.handleResult(null);
        // Unparsable JSON and JSON without request_id both become listener errors, each with its
        // own sgf reason.
        holder.handleResult(new QueryResult("q", "{", "p"));
        holder.handleResult(new QueryResult("q", "{}", "p"));
        holder.handleResult(first);
        // Until cacheRequestJson is on, successful results store nothing.
        assertTrue(generator.requestCache.entries.isEmpty());
        FlagRegistry.instance.values.set(Flags.cacheRequestJson, true);
        holder.handleResult(first);
        holder.handleResult(new QueryResult("q2", "{\"request_id\":\"b\"}", "p2"));
        // An error reaches the listener as "Internal error. " plus its message, is logged as sgf
        // with the message as reason, and is reported under SignalGeneratorImpl.generateSignals.
        holder.handleError(new IllegalStateException("boom"));

        assertEquals("QueryInfo generation has been disabled.", got.get(0));
        assertEquals("null|null|null", got.get(1));
        assertTrue(((String) got.get(2)).startsWith("Internal error for request JSON: "));
        assertEquals("Internal error: request ID is empty in request JSON.", got.get(3));
        assertEquals("q|{\"request_id\":\"a\"}|p", got.get(4));
        assertEquals("Internal error. boom", got.get(7));
        assertEquals(List.of("sgs rid=-1", "sgf sgf_reason=request_invalid", "sgf sgf_reason=rid_missing",
                "sgs rid=a", "sgs rid=a", "sgs rid=b", "sgf sgf_reason=boom"), generator.events);
        // Only b remains, although a was also handled with caching on.
        assertEquals(Set.of("b"), generator.requestCache.entries.keySet());
        assertEquals("{\"request_id\":\"b\"}", generator.requestCache.entries.get("b").second);
        String reports = b1_2.d(null, null).reports.toString();
        assertTrue(reports.contains("SignalGeneratorImpl.generateSignals: java.lang.IllegalStateException: boom"));
    }

    @Test
    public void resultsAndErrorsArePassedOn() {
        // The result goes to the ResultForwarder, and any error runs the second argument.
        TaskHolder forwarding = new TaskHolder((ResultForwarder) got::add, () -> got.add("failed"));
        forwarding.handleResult("result");
        forwarding.handleError(new Exception());
        assertEquals(List.of("result", "failed"), got);

        LoadTracker tracker = new LoadTracker();
        TaskHolder tracked = new TaskHolder(tracker, new ErrorHandler() {
            public void handleResult(Object result) {
                got.add(tracker.finished);
                got.add(result);
            }

            public void handleError(Throwable error) {
                got.add(error);
            }
        });
        LoadResult result = new LoadResult();
        Exception error = new Exception();
        // The tracker is already marked finished when the handler sees the result, and errors pass
        // through unchanged.
        tracked.handleResult(result);
        tracked.handleError(error);
        assertEquals(List.of("result", "failed", true, result, error), got);
        // Other kinds ignore errors.
        new TaskHolder("event", new Bundle()).handleError(error);
    }

    @Test
    public void stateUpdatesReachThePageOrTheCoordinator() {
        Map<String, String> message = Map.of("id", "7");
        // The messenger sends validatorHtmlLoaded with the message's entries merged into the same
        // map.
        NativeJsMessenger messenger = new NativeJsMessenger((name, values) -> got.addAll(List.of(name, values)));
        new TaskHolder(messenger, message).onStateUpdate(true);
        assertEquals(List.of("sendMessageToNativeJs", Map.of("messageType", "validatorHtmlLoaded", "id", "7")), got);

        t1_2 webView = new t1_2(context);
        // The callback runs before the web view is marked ready, so it records false, and ready is
        // true afterwards.
        new TaskHolder(() -> got.add(webView.ready), webView).onStateUpdate(true);
        assertEquals(false, got.get(2));
        assertTrue(webView.ready);
        assertTrue(((u1_2) webView.S0()).rendered);
    }

    @Test
    public void showUsesTheContextFromTheFlaggedRendererVersion() throws Exception {
        AdapterWrapper wrapper = new AdapterWrapper(null);
        RuntimeException failure = new RuntimeException("no fill");
        wrapper.delegate = new MediationAdapter() {
            public void show() {
                got.add("show");
            }

            public void showWithContext(WrappedObject<Context> wrapped) {
                if (got.contains(wrapped.value)) {
                    throw failure;
                }
                got.add(wrapped.value);
            }
        };
        // minRendererVersion 100 is the threshold: renderer 99 calls plain show, and renderer 100
        // passes the context.
        FlagRegistry.instance.values.set(Flags.minRendererVersion, 100);
        new TaskHolder(new ShowController(new zzcgm(99)), new AdapterHolder(wrapper)).onShow(true, context, null);
        TaskHolder current = new TaskHolder(new ShowController(new zzcgm(100)), new AdapterHolder(wrapper));
        current.onShow(false, context, null);
        assertEquals(List.of("show", context), got);
        // A second show with the same context makes the fake throw, and the holder wraps the
        // failure in a ShowException with the original as its cause.
        ShowException thrown = assertThrows(ShowException.class, () -> current.onShow(false, context, null));
        assertSame(failure, thrown.getCause());
    }

    @Test
    public void rewardRequestLoggingAndListenerSets() {
        // The reward item is passed on as a pair of its type and amount.
        new TaskHolder(reward -> got.add(reward), (MediationAdapter) null).setRewardResult(new RewardItem("coins", 5));
        assertEquals(List.of(Pair.create("coins", 5)), got);

        RequestComponent inner = new RequestComponent() {
        };
        // buildRequest makes the component from the ContextProvider the parent of the new
        // component.
        RequestComponentImpl built = (RequestComponentImpl) new TaskHolder(new p1_2(null), (ContextProvider) () -> inner).buildRequest();
        assertSame(inner, built.parent);

        c_2<Object> settings = new c_2<>();
        settings.d(true);
        int[] scheduled = {0};
        // logTo makes one log call, which hands exactly one command to the logger's executor.
        new TaskHolder("event", new Bundle()).logTo(new EventLogger(context, command -> scheduled[0]++, settings, true));
        assertEquals(1, scheduled[0]);

        // Every method of this proxy returns null, and only its identity is checked below.
        AdEventReporter reporter = (AdEventReporter) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AdEventReporter.class}, (proxy, method, args) -> null);
        TaskHolder holder = new TaskHolder(5);
        // Event and render listener sets are each checked to hold one entry that pairs the
        // reporter with AdExecutors.defaultExecutor.
        for (Set<? extends ListenerEntry<?>> set : List.of(holder.getEventListenerSet(reporter), holder.getRenderListenerSet(reporter))) {
            ListenerEntry<?> entry = set.iterator().next();
            assertEquals(1, set.size());
            assertSame(reporter, entry.listener);
            assertSame(AdExecutors.defaultExecutor, entry.executor);
        }
    }
}
