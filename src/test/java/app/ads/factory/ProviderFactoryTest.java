/*
 * Exercises ProviderFactory, which takes three providers and an integer kind and builds one object
 * in create() according to that kind. Tests group the kinds by what they build: listener wrappers
 * chosen by a flag, listener sets, picks between providers, request numbers drawn from a shared
 * counter, a signals task with a flagged timeout, and plain objects whose fields come straight
 * from the providers. Flags live in the shared FlagRegistry store, so each test clears it
 * afterwards and stops its scheduler.
 */
package app.ads.factory;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import android.content.Context;

import app.ads.*;
import app.concurrent.ExecutorPool;
import app.core.TaskBuilder;
import app.task.SharedSettings;
import app.time.Clock;

import com.google.android.gms.ads.internal.util.c_2;
import com.google.android.gms.internal.ads.*;

import java.math.BigInteger;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProviderFactoryTest {

    /**
     * Robolectric's application context, passed to the kinds that need a Context.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    @After
    public void reset() {
        FlagRegistry.instance.store.clear();
        scheduler.shutdownNow();
    }

    /**
     * Kinds that use fewer providers get null in the unused slots.
     */
    private static Object create(int kind, Provider a, Provider b, Provider c) {
        return new ProviderFactory(a, b, c, kind).create();
    }

    private static Provider<Object> of(Object value) {
        // Returns the same instance on every call, so assertSame can compare built fields with the
        // value supplied.
        return () -> value;
    }

    @Test
    public void listenerKindsWrapTheFlaggedOrDefaultListener() {
        Object[] events = {new DefaultEventListener() {}, new FlaggedEventListener() {}};
        Object[] states = {new DefaultStateListener() {}, new FlaggedStateListener() {}};
        for (boolean flagged : new boolean[] {false, true}) {
            FlagRegistry.instance.store.set(FlagConstants.useFlaggedListeners, flagged);
            for (int kind : new int[] {13, 14, 15, 16, 26, 27, 28, 29, 30, -1}) {
                // Kinds 13 to 16 wrap event listeners and the rest, including -1, wrap state
                // listeners; provider a holds the default listener and c the flagged one.
                Object[] pair = kind >= 13 && kind <= 16 ? events : states;
                ListenerWrapper<?> wrapper = (ListenerWrapper<?>) create(kind, of(pair[0]), null, of(pair[1]));
                // useFlaggedListeners alone decides which of the two ends up wrapped.
                assertSame(pair[flagged ? 1 : 0], wrapper.listener);
                assertSame(AdExecutors.defaultExecutor, wrapper.executor);
            }
        }
    }

    @Test
    public void listenerSetKindsAreEmptyForNullJson() {
        b2_2 listener = new b2_2() {};
        for (int kind = 5; kind <= 8; kind++) {
            // Even an empty JSON object from provider c yields a one-element set holding the
            // wrapped listener, while a null JSON value yields an empty set.
            Set<?> set = (Set<?>) create(kind, of(listener), null, of(new JSONObject()));
            ListenerWrapper<?> wrapper = (ListenerWrapper<?>) set.iterator().next();
            assertArrayEquals(new Object[] {1, listener, AdExecutors.defaultExecutor}, new Object[] {set.size(), wrapper.listener, wrapper.executor});
            assertTrue(((Set<?>) create(kind, of(listener), null, of(null))).isEmpty());
        }
    }

    @Test
    public void choiceKindsPickByOverrideEnabledFlagAndFormatCode() {
        RequestParams params = new RequestParams();
        Object result = new Object();
        FallbackResult fallback = new FallbackResult();
        Provider request = (RequestParamsFactory) () -> params;
        Provider results = (DefaultResultFactory) () -> result;
        Provider fallbacks = (FallbackResultFactory) () -> fallback;
        // Kind 9: with no override on the request params, c's fallback comes back; once override
        // is set, b's result does.
        assertSame(fallback, create(9, request, results, fallbacks));
        params.override = "override";
        assertSame(result, create(9, request, results, fallbacks));

        Outcome first = new Outcome();
        Outcome second = new Outcome();
        Provider firsts = (OutcomeFactory) () -> first;
        Provider seconds = (OutcomeFactory) () -> second;
        Provider enabled = (EnabledResultFactory) () -> result;
        // Kind 10: a false feature value from provider a gives c's outcome, and true gives b's
        // result.
        assertSame(first, create(10, (FeatureEnabledFactory) () -> false, enabled, firsts));
        assertSame(result, create(10, (FeatureEnabledFactory) () -> true, enabled, firsts));

        params.format = new RequestParams.Format(1);
        // Kind 25 picks by the format code in the request params: 1 gives a, 2 gives b, and 0
        // makes create throw NullPointerException.
        assertSame(first, create(25, firsts, seconds, request));
        params.format = new RequestParams.Format(2);
        assertSame(second, create(25, firsts, seconds, request));
        params.format = new RequestParams.Format(0);
        assertThrows(NullPointerException.class, () -> create(25, firsts, seconds, request));
    }

    @Test
    public void requestNumberKindTakesTheCounterAndAdvancesIt() {
        AdRequestTracker tracker = new AdRequestTracker();
        tracker.counter.a = BigInteger.valueOf(7);
        RequestParams params = new RequestParams();
        params.requestId = "request";
        Clock clock = new Clock();
        Provider trackers = (AdRequestTrackerFactory) () -> tracker;
        Provider request = (RequestParamsFactory) () -> params;
        // Kind 12 takes the counter's current value as the request number and increments it: 7
        // goes to the first object, 8 to the second, leaving 9.
        f1_2 first = (f1_2) create(12, of(clock), trackers, request);
        f1_2 second = (f1_2) create(12, of(clock), trackers, request);
        assertEquals("7", first.requestNumber);
        assertEquals("8", second.requestNumber);
        assertEquals(BigInteger.valueOf(9), tracker.counter.a);
        // Field b keeps the last number handed out.
        assertEquals("8", tracker.counter.b);
        // The built object also keeps the clock, the tracker and the request id from the params.
        assertArrayEquals(new Object[] {clock, tracker, "request"}, new Object[] {first.clock, first.tracker, first.requestId});
    }

    // Kind 0 over a collector; counts the steps run on the task factory's executor.
    private PendingResult<?> signalsTask(SignalCollector collector, List<z4> types, AtomicInteger steps) throws Exception {
        // Counts every step passed to the executor, then runs it inline on the calling thread.
        SignalsTaskFactory tasks = new SignalsTaskFactory(step -> {
            steps.incrementAndGet();
            step.run();
        }, scheduler) {
            @Override
            public TaskBuilder newTask(z4 type, Object payload) {
                // Records the type of every task built, so the test can check which tasks were
                // made.
                types.add(type);
                return super.newTask(type, payload);
            }
        };
        // Supplies a config whose only collector is the one given.
        SignalsTaskProvider signals = new SignalsTaskProvider(() -> new SignalsConfig(Collections.singleton(collector)));
        JSONObject payload = new JSONObject().put("request", "a");
        return (PendingResult<?>) create(0, of(tasks), signals, (SignalsRequestFactory) () -> new SignalsRequest(payload));
    }

    @Test
    public void signalsKindRunsItsStepWithinTheFlaggedTimeout() throws Exception {
        SignalCollector collector = new SignalCollector();
        collector.queue.add(new JSONObject().put("signal", 1));
        List<z4> types = new ArrayList<>();
        AtomicInteger steps = new AtomicInteger();
        // The result merges the request payload with the collector's queued signal, produced by
        // one GENERATE_SIGNALS task run as one step.
        assertEquals("{\"request\":\"a\",\"signal\":1}", signalsTask(collector, types, steps).get(5, SECONDS).toString());
        assertEquals(Collections.singletonList(z4.GENERATE_SIGNALS), types);
        assertEquals(1, steps.get());

        // A 1 s limit turns a collector whose result the test never completes into a failure well
        // inside the 5 s get.
        FlagRegistry.instance.store.set(FlagConstants.signalsTimeoutSeconds, 1);
        SignalCollector endless = new SignalCollector() {
            @Override
            public PendingResult<?> collect() {
                return new k1_2<>();
            }
        };
        PendingResult<?> timed = signalsTask(endless, types, steps);
        ExecutionException error = assertThrows(ExecutionException.class, () -> timed.get(5, SECONDS));
        // The timeout reaches the caller as the cause of the ExecutionException.
        assertTrue(error.getCause() instanceof TimeoutException);
    }

    @Test
    public void builderKindsBuildFromTheirProviders() {
        DrmSession session = (DrmSession) create(1, (ContextFactory) () -> context, of(scheduler), null);
        DrmSession other = (DrmSession) create(1, (ContextFactory) () -> context, of(scheduler), null);
        // Kind 1 builds a DrmSession from the context and scheduler, with a callback of kind 1.
        assertArrayEquals(new Object[] {context, scheduler, 1}, new Object[] {session.context, session.scheduler, session.callback.kind});
        // Each create builds a new callback instead of sharing one.
        assertNotSame(session.callback, other.callback);

        SharedSettings settings = new SharedSettings();
        d1_2 state = new d1_2();
        Clock clock = new Clock();
        // Kinds 2 and 3 build helpers with the same settings and state, one taking the context and
        // the other the clock.
        ContextSignalsHelper signals = (ContextSignalsHelper) create(2, of(context), of(settings), of(state));
        ClockSignalsHelper timed = (ClockSignalsHelper) create(3, of(clock), of(settings), of(state));
        assertArrayEquals(new Object[] {context, settings, state, clock, settings, state},
                new Object[] {signals.context, signals.settings, signals.state, timed.clock, timed.settings, timed.state});

        ResponseHandler handler = new ResponseHandler() {};
        ResponseDispatcher dispatch = (ResponseDispatcher) create(4, of(new AdConfiguration("id")), of(handler), null);
        // Kind 4 takes the identifier out of the AdConfiguration and uses
        // ExecutorPool.background() rather than a provided executor.
        assertArrayEquals(new Object[] {"id", handler, ExecutorPool.background()}, new Object[] {dispatch.identifier, dispatch.handler, dispatch.executor});

        AdRequestConfig config = new AdRequestConfig(1, 2);
        Provider configs = (AdRequestConfigFactory) () -> config;
        DisplayCallback display = () -> {};
        TaskListenerBroadcaster listeners = new TaskListenerBroadcaster(Collections.emptySet());
        // Kind 11 stores the config, display callback and listener broadcaster as given.
        AdRequestHandler request = (AdRequestHandler) create(11, configs, of(display), of(listeners));
        assertArrayEquals(new Object[] {config, display, listeners}, new Object[] {request.config, request.callback, request.listeners});

        zzcgm version = new zzcgm(1);
        RequestParams params = new RequestParams();
        // Kind 17 reads version info from provider b and request params from c.
        ContextInfoProvider info = (ContextInfoProvider) create(17, of(context), (ParcelFactory) () -> version, (RequestParamsFactory) () -> params);
        assertArrayEquals(new Object[] {context, version, params}, new Object[] {info.context, info.versionInfo, info.params});
        ContextConfigHelper configured = (ContextConfigHelper) create(18, of(context), configs, null);
        // Kind 18 pairs the context with the config and a callback of kind 1.
        assertArrayEquals(new Object[] {context, config, 1}, new Object[] {configured.context, configured.config, configured.callback.kind});

        Set<?> set = Collections.singleton("listener");
        j2_2 events = (j2_2) create(19, of(context), (SetFactory) () -> set, configs);
        // Kind 19 keeps the listener set and config; kind 21 below takes the resulting j2_2 as its
        // event context.
        assertArrayEquals(new Object[] {context, set, config}, new Object[] {events.context, events.listeners, events.config});
        c_2 util = new c_2();
        TimedUtilTask timedUtil = (TimedUtilTask) create(20, of(util), of(clock), null);
        // Kind 20 adds the default ad executor, whereas kind 21 takes its executor from provider
        // a.
        assertArrayEquals(new Object[] {util, clock, AdExecutors.defaultExecutor}, new Object[] {timedUtil.util, timedUtil.clock, timedUtil.executor});
        Executor executor = Runnable::run;
        AdEventHub hub = new AdEventHub();
        AdEventTask eventTask = (AdEventTask) create(21, of(executor), of(hub), of(events));
        assertArrayEquals(new Object[] {executor, hub, events}, new Object[] {eventTask.executor, eventTask.hub, eventTask.eventContext});

        AdSourceRegistry registry = new AdSourceRegistry();
        AdSourceListener heard = new AdSourceListener() {};
        Provider keys = (KeyFactory) () -> "key";
        Provider listens = (AdSourceListenerFactory) () -> heard;
        SourceLoadTask load = (SourceLoadTask) create(22, keys, of(registry), listens);
        SourceLookupTask lookup = (SourceLookupTask) create(23, keys, of(registry), listens);
        SourceUpdateTask update = (SourceUpdateTask) create(24, keys, of(registry), listens);
        // Kinds 22 to 24 build the load, lookup and update tasks from the same key, registry and
        // listener.
        assertArrayEquals(new Object[] {"key", registry, heard, "key", registry, heard, "key", registry, heard},
                new Object[] {load.key, load.registry, load.listener, lookup.key, lookup.registry, lookup.listener, update.key, update.registry, update.listener});
    }
}
