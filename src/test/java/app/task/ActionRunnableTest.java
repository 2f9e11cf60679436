/*
 * Exercises ActionRunnable across many pairings of target and argument, each run synchronously
 * through run() unless the target hands work to its own executor or timer. Callbacks and fakes all
 * append to one list, got, so most assertions check both what arrived and in what order. A few
 * pairings report failures into a reports list or record refused keys on the checker instead.
 * After every test, reset clears the flags, that list, the checker's key sets and the stored
 * adapter configuration map, because later assertions compare whole lists and a leftover entry
 * would change them.
 */
package app.task;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.ParcelFileDescriptor;
import android.webkit.WebView;

import app.ads.*;
import app.ads.factory.AdPreloader;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.*;
import com.google.android.gms.tasks.c_2;

import dynamic.ObjectWrapper;

import java.io.*;
import java.util.*;
import java.util.concurrent.*;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import services.ActionChecker;
import services.AdServices;

@RunWith(RobolectricTestRunner.class)
public class ActionRunnableTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a fresh test instance for every test method, so this list starts empty in each
     * test.
     */
    private final List<Object> got = new ArrayList<>();
    /**
     * Failure reports kept as text, a source tag followed by the exception, which two tests
     * compare verbatim.
     */
    private final List<String> reports = b1_2.d(null, null).reports;
    /**
     * Its blockedKeys decide which gated actions are refused, and failedKeys records each refusal;
     * reset clears both.
     */
    private final ActionChecker checker = AdServices.instance.checker;

    @After
    public void reset() {
        // Undoes the state the tests change on objects reached from outside this instance, so a
        // flag or blocked key set in one test cannot change another's outcome.
        FlagRegistry.instance.flags.clear();
        reports.clear();
        checker.blockedKeys.clear();
        checker.failedKeys.clear();
        // Empties the adapter configuration map filled in
        // storedAdapterConfigurationsStartTheirAdapters, so it is not still there for later tests.
        AdServices.instance.coreState.f().n().c.clear();
    }

    /**
     * Every callback, whether success, failure, message or error, goes into got, so one instance
     * can stand in for both result and playback listeners.
     */
    private class Recorder implements ResultCallback<Object>, PlaybackEventListener {
        public void onSuccess(Object result) {
            got.add(result);
        }

        public void onFailure(Throwable error) {
            got.add(error);
        }

        public void onMessage(String message) {
            got.add(message);
        }

        public void onError(Exception error) {
            got.add(error);
        }
    }

    // Records what a named adapter is started with; "Ok" answers at once, "Off" cannot start.
    private AdapterWrapper adapter(String name) {
        return new AdapterWrapper(new AdapterApi() {
            public boolean canInitialize() {
                return !name.equals("Off");
            }

            // The listener is not used; only the name and its values are recorded, for example
            // "A[x]" for adapter A given the value x.
            public void initialize(ObjectWrapper<Context> context, k3_2 listener, List<String> values) {
                got.add(name + values);
            }

            // Each format passed in is recorded, but only "Ok" calls back, so any other name never
            // reports success by itself.
            public void initializeAdapter(ObjectWrapper<Context> context, AdapterInitCallback callback, List<zzbrk> formats) {
                got.addAll(formats);
                if (name.equals("Ok")) {
                    callback.onInitializationSucceeded();
                }
            }
        });
    }

    @Test
    public void tasksAndFuturesComplete() throws Exception {
        // Paired with a c_2 and a callable, the runnable stores the callable's value, and on a
        // throw the same exception instance, which the assertions read back.
        c_2<Object> done = new c_2<>();
        new ActionRunnable(done, () -> "v").run();
        assertEquals("v", done.result);
        Exception boom = new Exception("boom");
        new ActionRunnable(done = new c_2<>(), () -> { throw boom; }).run();
        assertSame(boom, done.f);

        Recorder callback = new Recorder();
        // get fails the test if it is called, so seeing boom below shows that the failure is taken
        // from this future without calling get.
        k1_2<Object> failed = new k1_2<Object>() {
            public Object get() {
                throw new AssertionError("waited");
            }
        };
        failed.completeExceptionally(boom);
        // Run once, this FutureTask holds boom as its failure, so get would throw an
        // ExecutionException; the callback still receives boom itself, which shows the cause is
        // unwrapped.
        FutureTask<Object> throwing = new FutureTask<>(() -> { throw boom; });
        throwing.run();
        k1_2<Object> cancelled = new k1_2<>();
        cancelled.cancel(true);
        // Four futures in a fixed order: the first yields "v", the next two fail with boom, and
        // the last is cancelled, so the callback gets "v", boom twice and then a
        // CancellationException.
        for (Future<?> future : Arrays.asList(e0_2.b("v"), failed, throwing, cancelled)) {
            new ActionRunnable(future, callback).run();
        }
        assertEquals(Arrays.asList("v", boom, boom), got.subList(0, 3));
        assertTrue(got.get(3) instanceof CancellationException);
        // toString wraps the callback's own toString.
        assertEquals("ActionRunnable{" + callback + "}", new ActionRunnable(failed, callback).toString());

        // With a k1_2 as the second argument the outcome is passed on: a failed source leaves it
        // not cancelled, while a cancelled source cancels it.
        k1_2<Object> input = new k1_2<>();
        new ActionRunnable(failed, input).run();
        assertFalse(input.isCancelled());
        new ActionRunnable(cancelled, input).run();
        assertTrue(input.isCancelled());
    }

    @Test
    public void streamsAreWrittenAndClosed() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream() {
            // Logging "out" instead of closing shows, through got's order, when each stream is
            // closed.
            public void close() {
                got.add("out");
            }
        };
        // The payload is written after a four-byte big-endian length: two bytes give 0, 0, 0, 2,
        // followed by 7 and 8.
        new ActionRunnable(bytes, new byte[] {7, 8}).run();
        assertArrayEquals(new byte[] {0, 0, 0, 2, 7, 8}, bytes.toByteArray());
        // Every write fails, so the one-byte payload cannot be written; the failure is reported
        // under the pipeData tag and the stream is still closed, as "broken" in got shows.
        OutputStream broken = new OutputStream() {
            public void write(int b) throws IOException {
                throw new IOException("full");
            }

            public void close() {
                got.add("broken");
            }
        };
        new ActionRunnable(broken, new byte[1]).run();
        assertEquals("[LargeParcelTeleporter.pipeData.1: java.io.IOException: full]", reports.toString());

        File file = File.createTempFile("pipe", ".bin");
        // 2000 zero bytes are copied from this stream into the temp file through the write-only
        // descriptor.
        InputStream in = new ByteArrayInputStream(new byte[2000]) {
            public void close() {
                got.add("in");
            }
        };
        // Records the descriptor's close: the real one needs reflection the JDK denies here.
        new ActionRunnable(in, new ParcelFileDescriptor(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_WRITE_ONLY)) {
            public void close() {
                got.add("pfd");
            }
        }).run();
        assertEquals(2000, file.length());
        // "pfd" appears twice, so the descriptor's close runs twice during the copy, and the input
        // stream is closed last.
        assertEquals("[out, broken, pfd, pfd, in]", got.toString());
    }

    @Test
    public void adaptersStartWithinTheirTimeout() throws Exception {
        // A one-second adapter timeout keeps the wait for "Slow", which never answers, short.
        AdConfig.instance.flags.set(AdFlags.adapterInitTimeoutSeconds, 1L);
        List<Object> started = new ArrayList<>();
        ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
        // "Bad" throws on creation and the other names get recording adapters; the next arguments
        // record each started name and each event's state, and two of them run submitted work
        // inline.
        AdapterInitializer initializer = new AdapterInitializer(app, (name, settings) -> {
            if (name.equals("Bad")) {
                throw new AdapterException(null);
            }
            return adapter(name);
        }, started::add, event -> started.add(event.state), Runnable::run, Runnable::run, timer);
        // Only "Ok" carries format data; its banner format with n set to 2 becomes the first item
        // in got, and its data object holds n as the string "2".
        String json = "{'initializer_settings':{'config':{'Ok':{'data':[{'format':'banner','data':{'n':2}}]},'Bad':{},'Slow':{}}}}";
        new ActionRunnable(new AdapterInitRequest(initializer), json).run();
        // Polls up to 500 times at 10 ms each, about five seconds, because completion has to wait
        // for the timer to give up on "Slow".
        for (int i = 0; i < 500 && !initializer.initializationComplete; i++) {
            Thread.sleep(10);
        }
        timer.shutdown();
        assertTrue(initializer.initializationComplete);
        // Each adapter appears once, followed by state 1, whether it succeeded, could not be
        // created or timed out.
        assertEquals("[Ok, 1, Bad, 1, Slow, 1]", started.toString());
        zzbrk format = (zzbrk) got.get(0);
        assertEquals("banner", format.a);
        assertEquals("2", format.b.getString("n"));

        List<zzbra> statuses = new ArrayList<>();
        // Running the initializer with a consumer hands over one status per adapter in the order
        // of the settings: success, then the creation failure, then the timeout.
        new ActionRunnable(initializer, statuses::addAll).run();
        assertTrue(statuses.get(0).b);
        assertEquals("Failed to create Adapter.", statuses.get(1).d);
        assertEquals("Timeout.", statuses.get(2).d);

        // A second request adds nothing: started keeps its six entries.
        new ActionRunnable(new AdapterInitRequest(initializer), "{}").run();
        assertEquals(6, started.size());
    }

    @Test
    public void storedAdapterConfigurationsStartTheirAdapters() {
        ListenerHolder listeners = new ListenerHolder();
        listeners.b.set(this);
        // "Gone" gets a wrapper with no adapter behind it, "Bad" throws, and every other name gets
        // a recording adapter.
        z1_2 initializer = new z1_2(app, listeners, (name, settings) -> {
            if (name.equals("Bad")) {
                throw new AdapterException(null);
            }
            return new AdapterEntry(name.equals("Gone") ? new AdapterWrapper(null) : adapter(name), null);
        });
        Runnable callback = () -> got.add("callback");
        // With no stored configuration the run does nothing, and the callback is not called
        // either.
        new ActionRunnable(initializer, callback).run();
        assertTrue(got.isEmpty());

        // Both entries name "A", yet A starts only once, with the value x from the first entry; B
        // starts with no values, and "Bad", "Off" and "Gone" never reach initialize.
        AdServices.instance.coreState.f().n().c.put("set", new AdapterConfigSet(Arrays.asList(
                new t0_2(Arrays.asList("A", "Bad", "Off", "Gone"), "x"), new t0_2(Arrays.asList("A", "B"), null))));
        new ActionRunnable(initializer, callback).run();
        // Sorting by text keeps the check independent of the order in which the adapters start.
        got.sort(Comparator.comparing(String::valueOf));
        assertEquals("[A[x], B[], callback]", got.toString());
    }

    @Test
    public void playbackUpdatesAndVideoEvents() {
        Timeline second = new Timeline(2);
        PlayerImpl player = new PlayerImpl(new PlaybackState(new Timeline(0), new MediaPeriodId("o", -1), 0, 0)) {
            // Shifts every period position by 1000 us, so a discontinuity at 500 is reported at
            // 1500 in the window.
            @Override
            public long periodToWindowPositionUs(Timeline timeline, MediaPeriodId periodId, long positionUs) {
                return positionUs + 1000;
            }
        };
        player.holders.add(new MediaSourceHolder());
        player.holders.add(new MediaSourceHolder());
        // Two acknowledgements are outstanding, and each of the first two updates below
        // acknowledges one.
        player.pendingOperationAcks = 2;
        PlaybackState moved = new PlaybackState(new ConcatenatedTimeline(new Timeline(1), second), new MediaPeriodId("p", -1), 500, 500);
        PlaybackUpdate update = new PlaybackUpdate(moved);
        update.operationAcks = 1;
        update.positionDiscontinuity = true;
        // The first update acknowledges only one of the two, so the player keeps its old state
        // even though a discontinuity is flagged.
        new ActionRunnable(player, update).run();
        assertNotSame(moved, player.playbackState);
        update.positionDiscontinuity = false;
        // The second acknowledgement brings the count to zero, so the state is applied, the second
        // holder gets the second timeline, and the discontinuity flagged earlier is reported at
        // 500 + 1000.
        new ActionRunnable(player, update).run();
        assertSame(moved, player.playbackState);
        assertSame(second, player.holders.get(1).timeline);
        assertTrue(player.reportedDiscontinuity);
        assertEquals(1500, player.reportedDiscontinuityPositionUs);
        // An update that acknowledges nothing leaves reportedDiscontinuity false even though it
        // flags a discontinuity.
        update.operationAcks = 0;
        update.positionDiscontinuity = true;
        new ActionRunnable(player, update).run();
        assertFalse(player.reportedDiscontinuity);

        Map<String, Map<String, String>> events = new TreeMap<>();
        VideoEventSink sink = (event, values) -> events.put(event, new TreeMap<>(values));
        zzang format = new zzang();
        // Each value is chosen so that it shows up verbatim in the metadata event below.
        format.f = 800;
        format.g = "avc1";
        format.i = "video/mp4";
        format.j = "video/avc";
        format.n = 1280;
        format.o = 720;
        format.p = 30f;
        ActionRunnable metadata = new ActionRunnable(new VideoMetadataCallback(new p1_2(sink)), format);
        metadata.run();
        // Without the videoMetadataEvents flag, running the callback sends nothing.
        assertTrue(events.isEmpty());
        AdConfig.instance.flags.set(AdFlags.videoMetadataEvents, true);
        metadata.run();
        ExoVideoAdapter exo = new ExoVideoAdapter();
        exo.listener = new n1_2();
        ((n1_2) exo.listener).sink = sink;
        // An adapter exception is sent as an onVideoEvent with the passed text as its extra.
        new ActionRunnable(exo, "codec").run();
        new ActionRunnable(sink, Collections.singletonMap("cached", "1")).run();
        // TreeMaps sort both the event names and their keys, so the expected text is fixed; the
        // resolution is width x height, here 1280x720.
        assertEquals("{onGcacheInfoEvent={cached=1}, onMetadataEvent={bitRate=800, frameRate=30.0, "
                + "resolution=1280x720, videoCodec=avc1, videoMime=video/mp4, videoSampleMime=video/avc}, "
                + "onVideoEvent={event=exception, extra=codec, what=ExoPlayerAdapter exception}}", events.toString());

        ListenerDispatch dispatch = new ListenerDispatch(new Recorder());
        Exception error = new Exception();
        // Both a string and an exception reach the Recorder, in call order.
        new ActionRunnable(dispatch, "buffering").run();
        new ActionRunnable(dispatch, error).run();
        assertEquals(Arrays.asList("buffering", error), got);
    }

    @Test
    public void adEventsReachTheirReceivers() throws Exception {
        // A real one-thread executor, so the test must wait for it to terminate before reading the
        // steps.
        AdExecutorService executor = new AdExecutorService(1);
        GatedAction allowed = new GatedAction(null, "ok", null);
        GatedAction blocked = new GatedAction(null, "no", null);
        // With "no" blocked, the allowed action advances two steps, the blocked one none, and its
        // key lands in failedKeys.
        checker.blockedKeys.add("no");
        new ActionRunnable(allowed, executor).run();
        new ActionRunnable(blocked, executor).run();
        executor.shutdown();
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        assertEquals(2, allowed.step);
        assertEquals(0, blocked.step);
        assertEquals("[no]", checker.failedKeys.toString());

        AdPreloader preloader = new AdPreloader();
        // The preloader starts with one pending entry; after two runs it has two, so only one run
        // adds an entry, and the non-null result ends up first.
        preloader.pendingResults.a.add(e0_2.b(null));
        CachedAdResult result = new CachedAdResult();
        new ActionRunnable(preloader, new CachedAdResult[] {result}).run();
        new ActionRunnable(preloader, new CachedAdResult[] {null}).run();
        assertEquals(2, preloader.pendingResults.a.size());
        assertSame(result, preloader.pendingResults.a.getFirst().get());

        w1_2 view = new w1_2();
        GmsgRelay relay = new GmsgRelay(new AdWebViewHolder(view));
        // Before the view has handlers the message is dropped; once /click has one, the full URI,
        // query included, reaches it.
        new ActionRunnable(relay, "gmsg://ads/click").run();
        view.q = new u1_2();
        view.q.handlers.put("/click", uri -> got.add(uri.toString()));
        new ActionRunnable(relay, "gmsg://ads/click?u=1").run();

        zzbcr error = new zzbcr(3, "no fill", "ads");
        ReceivedPayload payload = new ReceivedPayload();
        EventSubscriber subscriber = got::add;
        EventSubscriber failing = event -> {
            throw new IllegalStateException("bad");
        };
        PayloadReceiver receiver = got::add;
        w3 handler = new w3();
        handler.d.h = (AdFailureListener) got::add;
        WebView webView = new WebView(app);
        // The active view update sends its JSON under the name AFMA_updateActiveView, which is all
        // that is recorded.
        new ActionRunnable(new ActiveViewUpdater((name, message) -> got.add(name)), new JSONObject()).run();
        new ActionRunnable(subscriber, "event").run();
        // A throwing subscriber does not stop later runs; its exception is reported under
        // EventEmitter.notify instead.
        new ActionRunnable(failing, "event").run();
        new ActionRunnable(receiver, payload).run();
        new ActionRunnable(new a1_2(handler), error).run();
        new ActionRunnable(new AdEventBridge(new a4(got::add)), error).run();
        new ActionRunnable(new AdEventBridge(new n4(got::add)), error, null).run();
        new ActionRunnable(new MessageForwarder(got::add), "message").run();
        // Loads the URL into the WebView, which is checked through Robolectric's shadow.
        new ActionRunnable(webView, "https://example.com/").run();
        assertEquals(Arrays.asList("gmsg://ads/click?u=1", "AFMA_updateActiveView", "event", payload, error, error, error, "message"), got);
        assertEquals("[EventEmitter.notify: java.lang.IllegalStateException: bad]", reports.toString());
        assertEquals("https://example.com/", shadowOf(webView).getLastLoadedUrl());

        AdOverlayInfoParcel overlay = new AdOverlayInfoParcel();
        // Starts the ads activity with the overlay parcel as its overlay_info extra.
        new ActionRunnable(new zzbxt(app), overlay).run();
        Intent launched = shadowOf(app).getNextStartedActivity();
        assertEquals("com.google.android.gms.ads.AdActivity", launched.getComponent().getClassName());
        assertSame(overlay, launched.getSerializableExtra("overlay_info"));
    }
}
