/*
 * Exercises DispatchTask across many pairings of target and argument, running each synchronously
 * unless the test starts its own thread. The test class itself serves as the result callback and
 * the load error reporter, so successes, failures and reported event names all land in got in call
 * order. reset clears the flag registry, the checker's key sets and a stored signal string after
 * every test. ShadowTrackInfo and track let the media test build track lists with any formats it
 * likes.
 */
package app.task;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.os.RemoteException;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.q_2;

import app.ads.*;
import app.core.AdComponents;
import app.dynamic.ObjectHandle;

import com.google.android.gms.ads.internal.util.g_2;
import com.google.android.gms.internal.ads.*;
import com.google.android.gms.tasks.a_2;
import com.google.android.gms.tasks.c_2;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.*;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.*;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import services.ActionChecker;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest implements ResultCallback<Object>, LoadErrorReporter {

    private final android.app.Application app = RuntimeEnvironment.getApplication();
    private final List<Object> got = new ArrayList<>();
    private final ActionChecker checker = services.AdServices.instance.checker;

    @After
    public void reset() {
        FlagRegistry.instance.flags.clear();
        checker.blockedKeys.clear();
        checker.failedKeys.clear();
        // Clears the stored signal string that webViewAndAdEvents sets.
        services.AdServices.instance.coreState.f().n().e = null;
    }

    public void onSuccess(Object result) {
        got.add(result);
    }

    public void onFailure(Throwable error) {
        got.add(error);
    }

    /**
     * Only the event name is kept, so got can be compared with plain strings.
     */
    public void reportException(String event, IOException error) {
        got.add(event);
    }

    public void reportError(String event, IOException error) {
        got.add(event);
    }

    @Test
    public void failureIsLoggedWhenTheTaskHasAListener() {
        c_2<Object> loaded = new c_2<>();
        loaded.d(true);
        // Records itself into got when its stack trace is printed, so a logged trace shows up as
        // this exception.
        class Interrupted extends InterruptedException {
            @Override
            public void printStackTrace(PrintWriter writer) {
                got.add(this);
            }
        }
        c_2<Object> result = new c_2<>();
        result.c(new Interrupted());
        a_2 task = new a_2(null);
        // With no listener on the task nothing is logged, and the thread's interrupt flag stays
        // clear.
        new DispatchTask(task, result).run();
        assertTrue(got.isEmpty());
        assertFalse(Thread.interrupted());
        // With a failure listener the interruption is logged and the interrupt flag is set again;
        // Thread.interrupted both reads and clears it, so the next check starts clear.
        task.c = new FailureListener(new LoggingContext(new EventLogger(app, Runnable::run, loaded, true)));
        new DispatchTask(task, result).run();
        assertEquals(Arrays.asList(result.f), got);
        assertTrue(Thread.interrupted());
        result = new c_2<>();
        result.c(new IOException());
        // An IOException is not an interruption, so the flag stays clear.
        new DispatchTask(task, result).run();
        assertFalse(Thread.interrupted());
    }

    @Test
    public void throttledAndQueuedWork() throws Exception {
        // Runs submitted work inline, so the steps can be read right after run without waiting.
        AdExecutorService executor = new WrappedExecutorService(Runnable::run);
        ScheduledAction allowed = new ScheduledAction(null, "ok", null);
        ScheduledAction blocked = new ScheduledAction(null, "no", null);
        checker.blockedKeys.add("no");
        new DispatchTask(allowed, executor).run();
        new DispatchTask(blocked, executor).run();
        assertEquals(2, allowed.step);
        assertEquals(0, blocked.step);
        assertEquals("[no]", checker.failedKeys.toString());

        RequestDispatcher dispatcher = new RequestDispatcher();
        QueuedRequest request = new QueuedRequest();
        // The request is put on the dispatcher's queue; poll waits up to five seconds for it.
        new DispatchTask(dispatcher, request).run();
        assertSame(request, dispatcher.queue.poll(5, TimeUnit.SECONDS));
        // The runnable is run, as shown by the request it puts on the queue.
        new DispatchTask(new z1_2(app, null, null), () -> dispatcher.queue.add(request)).run();
        assertSame(request, dispatcher.queue.poll(5, TimeUnit.SECONDS));

        SyncState sync = new SyncState();
        Thread waiter = new Thread(new DispatchTask(new PlaybackSession(), sync));
        // While the test holds sync's monitor the waiter stays alive, which shows its task needs
        // that monitor; once the lock is released it ends within the second join.
        synchronized (sync) {
            waiter.start();
            waiter.join(200);
            assertTrue(waiter.isAlive());
        }
        waiter.join(5000);
        assertFalse(waiter.isAlive());
    }

    // Android gives only text tracks their format; this gives every track's.
    @Implements(MediaPlayer.TrackInfo.class)
    public static class ShadowTrackInfo {
        /**
         * Robolectric fills this with the wrapped TrackInfo, whose mFormat field is returned as
         * is.
         */
        @RealObject
        private MediaPlayer.TrackInfo real;

        @Implementation
        protected MediaFormat getFormat() {
            return ReflectionHelpers.getField(real, "mFormat");
        }
    }

    /**
     * Builds a TrackInfo by reflection from a track type and a format.
     */
    private static MediaPlayer.TrackInfo track(int type, MediaFormat format) {
        return ReflectionHelpers.callConstructor(MediaPlayer.TrackInfo.class,
                ClassParameter.from(int.class, type), ClassParameter.from(MediaFormat.class, format));
    }

    @Test
    @Config(shadows = ShadowTrackInfo.class)
    public void mediaEvents() {
        Map<String, Map<String, String>> events = new TreeMap<>();
        VideoEventSink sink = (event, values) -> events.put(event, new TreeMap<>(values));
        MediaPlayerHost host = new MediaPlayerHost();
        host.eventTarget = new EventTargetImpl(sink);
        n1_2 listener = new n1_2();
        listener.sink = sink;
        host.playbackListener = listener;
        MediaFormat video = MediaFormat.createVideoFormat("video/avc", 1280, 720);
        video.setInteger("frame-rate", 30);
        video.setInteger("bitrate", 800);
        video.setString("codecs-string", "avc1");
        // A video track, a null entry, an audio track and a type-1 track with no format, so the
        // nulls must be skipped without failing.
        MediaPlayer.TrackInfo[][] tracks = {{track(1, video), null, track(2, MediaFormat.createAudioFormat("audio/aac", 8000, 1)), track(1, null)}};
        MediaPlayer player = new MediaPlayer() {
            @Override
            public TrackInfo[] getTrackInfo() {
                return tracks[0];
            }
        };
        new DispatchTask(host, player).run();
        // Without the metadata flag only the prepared event is sent.
        assertEquals("{onVideoEvent={event=prepared}}", events.toString());
        FlagRegistry.instance.flags.set(FlagConstants.METADATA_EVENTS_ENABLED, true);
        new DispatchTask(host, player).run();
        // A frame rate set as an integer shows as 30, and the bitrate is also kept on the host.
        assertEquals("{onMetadataEvent={audioMime=audio/aac, bitRate=800, frameRate=30, resolution=1280x720, "
                + "videoCodec=avc1, videoMime=video/avc}, onVideoEvent={event=prepared}}", events.toString());
        assertEquals(800, (int) host.bitRate);
        // Set as a float, the rate shows as 29.5.
        video.setFloat("frame-rate", 29.5f);
        new DispatchTask(host, player).run();
        assertEquals("29.5", events.get("onMetadataEvent").get("frameRate"));
        events.clear();
        // A list holding only a type-3 track yields no metadata event, only the video event.
        tracks[0] = new MediaPlayer.TrackInfo[] {track(3, video)};
        new DispatchTask(host, player).run();
        assertEquals("[onVideoEvent]", events.keySet().toString());

        q_2 holder = new q_2();
        holder.g = new p1_2(new EventTargetImpl(sink));
        zzang audio = new zzang();
        audio.i = "audio/mp4";
        audio.j = "audio/aac";
        audio.g = "mp4a";
        // An audio format fills only the audio keys, so the event has no video keys.
        new DispatchTask(holder, audio).run();
        assertEquals("{audioCodec=mp4a, audioMime=audio/mp4, audioSampleMime=audio/aac}", events.get("onMetadataEvent").toString());

        b_2 loader = new b_2();
        loader.j = (durationUs, seekable, live) -> got.add(durationUs + " " + live);
        // The first value gives live true and C 7, while 5000 gives live false and C 1, as the
        // listener's text records.
        loader.G = -1;
        new DispatchTask(loader, new FixedSeekInfo(-9223372036854775807L, 0)).run();
        assertEquals(7, loader.C);
        assertTrue(loader.w);
        new DispatchTask(loader, new FixedSeekInfo(5000, 0)).run();
        assertEquals(1, loader.C);

        holder.g = (PlayerEventListener) got::add;
        // The first load error is reported as onLoadError and, once loading.l.k is set, the next
        // as onLoadException.
        new DispatchTask(holder, "ended").run();
        p1_2 loading = new p1_2(null);
        loading.q = this;
        MainThreadPoster poster = new MainThreadPoster();
        poster.listener = loading;
        new DispatchTask(poster, new IOException()).run();
        loading.l.k = true;
        new DispatchTask(poster, new IOException()).run();
        f_2 source = new f_2();
        source.h = 7;
        // The source's stored int, 7, is handed to the int callback.
        new DispatchTask(source, (IntCallback) got::add).run();
        assertEquals(Arrays.asList("-9223372036854775807 true", "5000 false", "ended", "onLoadError", "onLoadException", 7), got);
    }

    @Test
    public void snapshotImagesAreEncodedCompletePngs() {
        c1_2 collector = new c1_2();
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // Each run adds one image to the same builder, so a build after the second run has two
        // images while the first build keeps one.
        new DispatchTask(collector, bitmap).run();
        SnapshotProto first = (SnapshotProto) collector.a.build();
        new DispatchTask(collector, bitmap).run();
        assertEquals(1, first.images.size());
        assertEquals(2, ((SnapshotProto) collector.a.build()).images.size());
        ImageProto image = first.images.get(0);
        assertTrue(image.encoded && image.complete);
        // Bytes 1 to 3 of a PNG file spell "PNG", so this shows the image data is PNG-encoded.
        assertEquals("PNG", new String(image.data.bytes, 1, 3));
    }

    @Test
    public void webViewAndAdEvents() throws Exception {
        g_2 agent = new g_2();
        // On the main thread the agent stores the WebView's default user agent.
        new DispatchTask(agent, app).run();
        assertEquals(new WebView(app).getSettings().getUserAgentString(), agent.e);
        // Off the main thread Robolectric's WebView fails, so the fallback is stored.
        synchronized (agent.d) {
            new Thread(new DispatchTask(agent, app)).start();
            long start = System.nanoTime();
            agent.d.wait(5000);
            assertTrue(System.nanoTime() - start < 4_000_000_000L);
        }
        assertEquals(g_2.J(), agent.e);

        WebView web = new WebView(app);
        // Loads the string as page data into the wrapped view.
        new DispatchTask(new o0_2(web), "<p>hi</p>").run();
        assertEquals("<p>hi</p>", shadowOf(web).getLastLoadData().data);
        // Running the holder destroys its WebView.
        new DispatchTask(new WebViewHolder(web)).run();
        assertTrue(shadowOf(web).wasDestroyCalled());

        t1_2 ad = new t1_2(app);
        x1_2 controller = new x1_2(ad);
        // A command and an active view update are both sent as name and JSON pairs, in order.
        new DispatchTask(controller, Collections.singletonMap("cmd", "play")).run();
        new DispatchTask(ad, new JSONObject().put("on", 1)).run();
        assertEquals("[Pair{pubVideoCmd {\"cmd\":\"play\"}}, Pair{AFMA_updateActiveView {\"on\":1}}]", ad.sent.toString());
        OverlaySettings overlay = new OverlaySettings();
        overlay.overlay = new zzbij();
        // The first install only marks the ad ready; once the ad has a controller, the overlay is
        // handed to it.
        new DispatchTask(new OverlayInstaller(overlay), ad).run();
        assertTrue(ad.ready);
        ad.controller = controller;
        new DispatchTask(new OverlayInstaller(overlay), ad).run();
        assertSame(overlay.overlay, controller.overlay);

        zzbcr error = new zzbcr(3, "no fill", "ads");
        new DispatchTask(new AdEventRelay(new o4(got::add)), error).run();
        assertEquals(Arrays.asList(error), got);

        // Arrays let the fake ad's format and content change between runs.
        int[] format = {6};
        Object[] content = {"html"};
        LoadedAd loaded = new LoadedAd() {
            public Object getContent() {
                return content[0];
            }

            public int getFormat() {
                return format[0];
            }
        };
        AdFormatReporter reporter = new AdFormatReporter(loaded, (id, f, container) -> got.add(id + f + container), new AdUnitConfig("u"));
        new DispatchTask(reporter, new FrameLayout(app)).run();
        format[0] = 1;
        new DispatchTask(reporter, null).run();
        content[0] = null;
        new DispatchTask(reporter, null).run();
        // Format 6 is reported as 2 and format 1 as 1; the last part turns false only when the
        // content is null, even though the container was already null in the run before.
        assertEquals(Arrays.asList(error, "u2true", "u1true", "u1false"), got);

        // A stored signal becomes the future's value, while an empty one makes the future fail.
        services.AdServices.instance.coreState.f().n().e = "stored";
        k1_2<String> result = new k1_2<>();
        new DispatchTask((AdSignalSource) null, result).run();
        assertEquals("stored", result.get());
        services.AdServices.instance.coreState.f().n().e = "";
        result = new k1_2<>();
        new DispatchTask((AdSignalSource) null, result).run();
        assertTrue(result.isCompletedExceptionally());
    }

    @Test
    public void valuesReachTheirCallbacksQueuesAndSinks() {
        ObjectHandle handle = new ObjectHandle();
        new DispatchTask(new RemoteCallbackHolder((RemoteCallback) wrapped -> got.add(wrapped.value)), handle).run();
        // A RemoteException from the callback is caught: nothing is added and the later runs go
        // on.
        new DispatchTask(new RemoteCallbackHolder((RemoteCallback) wrapped -> {
            throw new RemoteException();
        }), handle).run();
        new DispatchTask((StringHandler) got::add, "text").run();
        SinkEvent event = new SinkEvent();
        new DispatchTask((EventSink) got::add, event).run();
        SignalCollector collector = new SignalCollector();
        Signal signal = new Signal();
        // The signal is queued on the collector rather than passed to got.
        new DispatchTask(new AdComponents(collector), signal).run();
        new DispatchTask(new MessageRelay(got::add), "message").run();
        ResultData data = new ResultData();
        Exception error = new Exception();
        new DispatchTask(new CallbackHolder(this), data).run();
        new DispatchTask(new CallbackHolder(this), error).run();
        // A PlaybackSession given a string adds nothing to got.
        new DispatchTask(new PlaybackSession(), "ignored").run();
        assertEquals(Arrays.asList(handle, "text", event, "message", data, error), got);
        assertSame(signal, collector.queue.peek());
    }
}
