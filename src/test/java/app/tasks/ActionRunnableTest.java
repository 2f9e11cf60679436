/*
 * Tests ActionRunnable, which takes one of many target types and, when run, carries out the action
 * that fits that target. Each test builds targets, runs them directly or on a worker thread, and
 * checks the fields and callbacks they changed. The flag registry, the report list and the
 * settings object are process-wide, so reset puts them back after every test.
 */
package app.tasks;

import static org.junit.Assert.*;

import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.q_2;

import app.ads.*;

import com.google.android.gms.internal.ads.*;

import java.time.Duration;
import java.util.*;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowSystemClock;

import ui.WorkItem;

@RunWith(RobolectricTestRunner.class)
public class ActionRunnableTest {

    private final android.app.Application app = RuntimeEnvironment.getApplication();
    /**
     * Collects what the callbacks in otherTypesRunTheirTargetsAction receive, in call order, so
     * one list assertion fixes both the values and their sequence.
     */
    private final List<Object> got = new ArrayList<>();
    /**
     * Shared settings object taken from the AdServices singleton; the inspector and settings tests
     * change it, and reset undoes those changes.
     */
    private final com.google.android.gms.ads.internal.util.f_2 settings = services.AdServices.instance.coreState.f();

    /**
     * Runs after each test because the flags, reports and settings set here outlive the test
     * instance; without it a flag or stored value from one test would change another test's
     * output.
     */
    @After
    public void reset() {
        FlagRegistry.instance.flags.clear();
        b1_2.d(null, null).reports.clear();
        settings.n().e = null;
        settings.k(false);
        settings.l(null);
    }

    @Test
    public void loaderReleaseResetsQueuesAndClearsTheExtractor() {
        // The same format object is used for all three format fields, so each assertion below
        // shows that the run cleared that exact field.
        zzrg format = new zzrg(new FormatBuilder());
        SampleQueue2 withDrm = new SampleQueue2(new BufferAllocator(0), null, new DefaultAllocator(), null);
        withDrm.upstreamFormat = format;
        withDrm.drmSession = new DrmSession(null);
        withDrm.format = format;
        b_2 loader = new b_2();
        loader.t = new SampleQueue2[] {withDrm};
        // An empty subclass is enough, since only whether the field ends up null is checked.
        loader.m.extractor = new ContainerExtractor() {
        };
        loader.m.extractorInput = new ExtractorInput2(null);
        new ActionRunnable((LoaderReleaseListener) loader).run();
        assertNull(withDrm.upstreamFormat);
        assertNull(withDrm.drmSession);
        assertNull(withDrm.format);
        assertNull(loader.m.extractor);
        assertNull(loader.m.extractorInput);
    }

    @Test
    public void inspectorInfoIsTheDataSnapshot() throws Exception {
        InspectorData data = new InspectorData();
        data.internalSdkVersion = "v1";
        data.adapterRegistry = () -> 1;
        data.appInfoProvider = () -> 2;
        data.networkExtras = "x";
        data.networkExtrasExpiration = Long.MAX_VALUE;
        data.adSlots.add(new JSONObject());
        data.policyViolations = "{\"p\":1}";
        data.openAction = "tap";
        data.gesture = "swipe";
        w1_2 view = new w1_2();
        Inspector inspector = new Inspector(view, data);
        // Prefix that every snapshot shares, up to the networkExtras value.
        String base = "{\"platform\":\"ANDROID\",\"internalSdkVersion\":\"v1\",\"adapters\":1,\"networkExtras\":";
        new ActionRunnable(inspector).run();
        assertEquals(base + "\"x\",\"adSlots\":[{}],\"appInfo\":2}", view.page.get("window.inspectorInfo"));
        // An expiration of 0 is already past, so the next run writes "{}" as the extras string in
        // place of "x". The valid cld JSON is embedded as an object, and the two flags add
        // policyViolations, openAction and gesture.
        data.networkExtrasExpiration = 0;
        settings.n().e = "{\"c\":3}";
        FlagRegistry.instance.flags.set(FlagConstants.POLICY_VIOLATIONS_ENABLED, true);
        FlagRegistry.instance.flags.set(FlagConstants.GESTURES_ENABLED, true);
        new ActionRunnable(inspector).run();
        assertEquals(base + "\"{}\",\"adSlots\":[{}],\"appInfo\":2,\"cld\":{\"c\":3},\"policyViolations\":{\"p\":1},"
                + "\"openAction\":\"tap\",\"gesture\":\"swipe\"}", view.page.get("window.inspectorInfo"));
        // Invalid JSON makes the snapshot end right after appInfo, and the JSONException is
        // recorded as the first report.
        settings.n().e = "not json";
        new ActionRunnable(inspector).run();
        assertTrue(view.page.get("window.inspectorInfo").endsWith("\"appInfo\":2}"));
        assertTrue(b1_2.d(null, null).reports.get(0).startsWith("Inspector.toJson: org.json.JSONException"));
    }

    @Test
    public void initializationTimeoutFailsTheInitFuture() {
        InitializationTracker done = new InitializationTracker(SystemClock.elapsedRealtime());
        done.completed = true;
        new ActionRunnable(done).run();
        assertFalse(done.initFuture.isDone());
        InitializationTracker tracker = new InitializationTracker(SystemClock.elapsedRealtime());
        ShadowSystemClock.advanceBy(Duration.ofMillis(1500));
        new ActionRunnable(tracker).run();
        zzbra status = tracker.adapterStatuses.get("com.google.android.gms.ads.MobileAds");
        assertEquals("com.google.android.gms.ads.MobileAds false 1500 Timeout.", status.a + " " + status.b + " " + status.c + " " + status.d);
        assertTrue(tracker.initFuture.isCompletedExceptionally());
    }

    @Test
    public void reportsAreSentWithMergedParametersUntilInterrupted() throws Exception {
        c0_2 pinger = new c0_2();
        pinger.b.put("a", "1");
        pinger.b.put("b", "2");
        pinger.a.add(new h0_2(new ReportInfo(""), null));
        pinger.a.add(new h0_2(new ReportInfo("https://ads.test/p"), Collections.singletonMap("b", "3")));
        Thread worker = new Thread(new ActionRunnable(pinger));
        worker.start();
        // Polls at most 500 × 10 ms, about 5 s, for the first send before stopping the worker.
        for (int i = 0; i < 500 && pinger.sent.isEmpty(); i++) {
            Thread.sleep(10);
        }
        worker.interrupt();
        // A bounded join, so a worker that ignores the interrupt fails the isAlive check and does
        // not hang the test.
        worker.join(5000);
        assertFalse(worker.isAlive());
        assertEquals("[https://ads.test/p?a=1&b=3]", pinger.sent.toString());
    }

    @Test
    public void settingsCheckClearsAStoredVersionThatFailsValidation() {
        settings.r();
        z1_2 initializer = new z1_2(null, null, null);
        initializer.f = new zzcgm(1);
        initializer.f.e = "v2";
        settings.l("v1");
        new ActionRunnable(initializer).run();
        assertEquals("v1", settings.x);
        settings.k(true);
        settings.l("v2");
        new ActionRunnable(initializer).run();
        assertEquals("v2", settings.x);
        settings.l("v1");
        new ActionRunnable(initializer).run();
        assertFalse(settings.w);
        assertEquals("", settings.x);
    }

    @Test
    public void otherTypesRunTheirTargetsAction() {
        AdOverlay overlay = new AdOverlay() {
            public void dismiss() {
                got.add("dismiss");
            }

            public void close(boolean byUser) {
                got.add("close " + byUser);
            }
        };
        new ActionRunnable(overlay).run();
        new ActionRunnable((WorkItem) () -> got.add("perform")).run();
        b_2 loader = new b_2();
        loader.r = got::add;
        new ActionRunnable(loader).run();
        // With M set, a second run adds nothing, so the loader appears only once in got. The
        // poster with released set behaves the same way.
        loader.M = true;
        new ActionRunnable(loader).run();
        MainThreadPoster poster = new MainThreadPoster();
        poster.callback = got::add;
        new ActionRunnable(poster).run();
        poster.released = true;
        new ActionRunnable(poster).run();
        new ActionRunnable(new InitFailureNotifier(got::add)).run();
        new ActionRunnable((PlayerStateReporter) () -> got.add("report")).run();
        w1_2 view = new w1_2();
        overlay.container = new FrameLayout(app);
        overlay.contentView = new View(app);
        overlay.container.addView(overlay.contentView);
        view.overlay = overlay;
        u1_2 client = new u1_2();
        client.e = view;
        // Running the client with the view's overlay removes the content view from its container
        // and calls close(true), which produces "close true" in the list.
        new ActionRunnable(client).run();
        assertEquals(0, overlay.container.getChildCount());
        new ActionRunnable(view).run();
        // Running the view adds nothing to got; it only raises the two run counters to a total of
        // 2.
        assertEquals(2, view.w0Runs + view.c0Runs);
        TimeoutTrigger trigger = new TimeoutTrigger(null, null, null, null);
        // Runnable::run executes on the calling thread, so the trigger's failure is set before the
        // assertion.
        new ActionRunnable(new a2_2(Runnable::run, trigger)).run();
        assertTrue(trigger.result.getFailure() instanceof TimeoutException);
        AtomicReference<Runnable> once = new AtomicReference<>(() -> got.add("once"));
        // The second run adds nothing, so "once" appears once in got.
        new ActionRunnable(once).run();
        new ActionRunnable(once).run();
        ShowTracker show = new ShowTracker();
        new ActionRunnable(show).run();
        assertTrue(show.timedOut);
        assertEquals("Timeout for show call succeed.", show.failure.message);
        new ActionRunnable((Flusher) () -> got.add("flush")).run();
        q_2 ping = new q_2();
        ping.g = new PingSender(got::add);
        ping.f = Collections.emptyMap();
        // The ping sender receives the request's map, which is why ping.f itself appears in the
        // expected list.
        new ActionRunnable(ping, (RunnableTag) null).run();
        new ActionRunnable((ScheduledTask) () -> got.add("task")).run();
        new ActionRunnable((ScheduledCallback) () -> got.add("callback")).run();
        w3 handler = new w3();
        handler.d.h = (AdFailureListener) error -> got.add(error.a);
        handler.d.g = (LoadCallback) () -> got.add("loaded");
        // The handler run passes 4 to the failure listener, and running a1_2 on the same handler
        // calls the load callback, giving 4 then "loaded".
        new ActionRunnable(handler).run();
        new ActionRunnable(new a1_2(handler)).run();
        assertEquals(Arrays.asList("dismiss", "perform", loader, poster, 1, "report", "close true", "once", "flush", ping.f, "task", "callback", 4, "loaded"), got);

        // Both dispatch through a direct executor. Once the shadow process is marked isolated, a
        // new z3 dispatches nothing and records 5 as its failure code.
        b4 remote = new b4(() -> Runnable::run);
        z3 loading = new z3(() -> Runnable::run);
        new ActionRunnable(remote).run();
        new ActionRunnable(loading).run();
        assertTrue(remote.dispatched && loading.dispatched);
        ShadowProcess.setIsIsolated();
        loading = new z3(() -> Runnable::run);
        new ActionRunnable(loading).run();
        assertFalse(loading.dispatched);
        assertEquals(5, loading.failureCode);
    }
}
