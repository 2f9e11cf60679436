/*
 * Runs one of many small actions from a single Runnable, chosen by the kind each constructor sets,
 * with the operands held in the two Object slots target and argument. run() switches on kind and
 * casts each slot back to the type its constructor stored, so a constructor and its case must
 * agree on which slot holds which operand; the roles vary, as the receiver sits in argument for
 * some kinds and in target for others. Kind 28, from the task/result constructor, has no case of
 * its own and reaches notifyFailure through the default branch. Several actions take the monitor
 * of the object they touch before reading or writing its fields, so values handed between threads
 * are read and written under a shared lock.
 */
package app.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.q_2;

import com.google.android.gms.ads.internal.util.g_2;
import com.google.android.gms.internal.ads.b_2;
import com.google.android.gms.internal.ads.c1_2;
import com.google.android.gms.internal.ads.f_2;
import com.google.android.gms.internal.ads.k1_2;
import com.google.android.gms.internal.ads.m1_2;
import com.google.android.gms.internal.ads.n1_2;
import com.google.android.gms.internal.ads.o0_2;
import com.google.android.gms.internal.ads.o4;
import com.google.android.gms.internal.ads.p1_2;
import com.google.android.gms.internal.ads.t1_2;
import com.google.android.gms.internal.ads.x1_2;
import com.google.android.gms.internal.ads.z1_2;
import com.google.android.gms.internal.ads.zzang;
import com.google.android.gms.internal.ads.zzbcr;
import com.google.android.gms.internal.ads.zzbij;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import app.ads.AdEventRelay;
import app.ads.AdExecutorService;
import app.ads.AdExecutors;
import app.ads.AdFormatReporter;
import app.ads.AdPlayer;
import app.ads.AdSignalSource;
import app.ads.ByteData;
import app.ads.ByteDataOutputStream;
import app.ads.CallbackHolder;
import app.ads.EventLogger;
import app.ads.EventSink;
import app.ads.EventTarget;
import app.ads.EventTargetImpl;
import app.ads.FailureListener;
import app.ads.FixedSeekInfo;
import app.ads.FlagConstants;
import app.ads.FlagRegistry;
import app.ads.ImageProto;
import app.ads.IntCallback;
import app.ads.LoadErrorReporter;
import app.ads.LoggingContext;
import app.ads.MainThreadPoster;
import app.ads.MediaPlayerHost;
import app.ads.MessageRelay;
import app.ads.OverlayInstaller;
import app.ads.PlaybackSession;
import app.ads.PlayerEventListener;
import app.ads.ProtoBuilderBase;
import app.ads.PsTimestampReader;
import app.ads.QueuedRequest;
import app.ads.RemoteCallback;
import app.ads.RemoteCallbackHolder;
import app.ads.RequestDispatcher;
import app.ads.ResultCallback;
import app.ads.ResultData;
import app.ads.SeekInfo;
import app.ads.Signal;
import app.ads.SignalCollector;
import app.ads.SinkEvent;
import app.ads.SnapshotProto;
import app.ads.StringHandler;
import app.ads.SyncState;
import app.ads.WebViewHolder;
import app.ads.WrappedExecutorService;
import app.core.AdComponents;
import app.core.AdServices;
import app.dynamic.ObjectHandle;
import app.logging.AdLog;
import app.remote.RemoteConverter;

import org.json.JSONObject;

public final class DispatchTask implements Runnable {
    // Selects which action run() performs.
    public final int kind;
    /**
     * Second operand. Its type depends on kind: for some kinds it is the object acted on, for
     * others the value passed to it.
     */
    public final Object target;
    /**
     * First operand, also typed by kind; run() casts it without checking, so a mismatched
     * constructor and case fail with ClassCastException.
     */
    public final Object argument;

    /**
     * Kind 12 puts the snapshot collector in argument and the bitmap in target, the order case 12
     * reads them in.
     */
    public DispatchTask(c1_2 collector, Bitmap bitmap) {
        this.kind = 12;
        this.argument = collector;
        this.target = bitmap;
    }

    /**
     * Used for kind 28. It holds the task's lock b while it reads the listener c, so that field
     * cannot change partway through; when c is null nothing is logged. The failure is read under
     * the result's own lock a. An InterruptedException has the thread's interrupt flag set again
     * before it is logged with code 2025 and -1, so callers up the stack can still see the
     * interruption.
     */
    private final void notifyFailure() {
        synchronized (((com.google.android.gms.tasks.a_2) this.target).b) {
            com.google.android.gms.tasks.a_2 task = (com.google.android.gms.tasks.a_2) this.target;
            if (task.c != null) {
                FailureListener failureListener = task.c;
                com.google.android.gms.tasks.c_2 result = (com.google.android.gms.tasks.c_2) this.argument;
                Exception failure;
                synchronized (result.a) {
                    failure = result.f;
                }
                LoggingContext loggingContext = (LoggingContext) failureListener.loggingContext;
                if (failure instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                }
                ((EventLogger) loggingContext.logger).logException(2025, -1L, failure);
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ScheduledAction action = (ScheduledAction) this.argument;
                ExecutorService executor = (AdExecutorService) this.target;
                AdServices services = AdServices.instance;
                // When check returns false, the action is only registered and never executed; only
                // a passing check hands it to the executor as an ActionTask with mode 2.
                if (!services.throttle.check(action.source, action.key, action.value)) {
                    services.throttle.register(action.source, action.key, action.value);
                    return;
                } else {
                    executor.execute(new ActionTask(action, 2));
                    return;
                }
            case 1:
                // notifyAll below needs the monitor of d, and holding it also makes the write to e
                // visible to threads that wait on d and then read it.
                synchronized (((g_2) this.target).d) {
                    g_2 userAgentHolder = (g_2) this.target;
                    Context context = (Context) this.argument;
                    String userAgent;
                    try {
                        // Creating a WebView can throw, for example when no WebView implementation
                        // is available; the catch falls back to the value from g_2.J(), so e is
                        // always set and waiters are always woken.
                        userAgent = new WebView(context).getSettings().getUserAgentString();
                    } catch (Throwable th) {
                        userAgent = g_2.J();
                    }
                    userAgentHolder.e = userAgent;
                    userAgentHolder.d.notifyAll();
                }
                return;
            case 2:
                b_2 loader = (b_2) this.argument;
                SeekInfo seekInfo = (SeekInfo) this.target;
                // When s is non-null, z gets a FixedSeekInfo with unset duration and position 0
                // instead of the given one, but A below still takes the duration from the given
                // seekInfo.
                loader.z = loader.s == null ? seekInfo : new FixedSeekInfo(PsTimestampReader.TIME_UNSET, 0L);
                loader.A = seekInfo.getDurationUs();
                // TIME_UNSET (Long.MIN_VALUE + 1) is used here as the "unknown duration" marker.
                // The stream is unbounded only when G is -1 and the duration is unknown,
                // and that picks 7 instead of 1 for C.
                boolean unbounded = loader.G == -1L && seekInfo.getDurationUs() == PsTimestampReader.TIME_UNSET;
                loader.B = unbounded;
                loader.C = unbounded ? 7 : 1;
                loader.j.f(loader.A, seekInfo.isSeekable(), loader.B);
                // k() is called only while w is false; otherwise the state is recorded and
                // reported through j.f and nothing more happens.
                if (!loader.w) {
                    loader.k();
                    return;
                }
                return;
            case 3:
                f_2 source = (f_2) this.argument;
                IntCallback intCallback = (IntCallback) this.target;
                int value;
                // Only the read of h happens under lock g; the callback runs after the lock is
                // released, so code inside onValue never runs while g is held.
                synchronized (source.g) {
                    value = source.h;
                }
                intCallback.onValue(value);
                return;
            case 4:
                q_2 eventHolder = (q_2) this.argument;
                String eventName = (String) this.target;
                PlayerEventListener playerEventListener = (PlayerEventListener) eventHolder.g;
                playerEventListener.onEvent(eventName);
                return;
            case 5:
                AdPlayer adPlayer = (AdPlayer) ((q_2) this.target).g;
                zzang zzangFormat = (zzang) this.argument;
                EventTarget eventTarget = (EventTargetImpl) ((p1_2) adPlayer).p.get();
                // Every key is put even when its field is null, since HashMap accepts null values,
                // so listeners may receive null entries.
                if (FlagRegistry.instance.values.get(FlagConstants.METADATA_EVENTS_ENABLED).booleanValue() && eventTarget != null && zzangFormat != null) {
                    HashMap metadata = new HashMap();
                    metadata.put("audioMime", zzangFormat.i);
                    metadata.put("audioSampleMime", zzangFormat.j);
                    metadata.put("audioCodec", zzangFormat.g);
                    eventTarget.dispatchEvent("onMetadataEvent", metadata);
                    return;
                }
                return;
            case 6:
                MainThreadPoster mainThreadPoster = (MainThreadPoster) this.target;
                IOException iOException = (IOException) this.argument;
                p1_2 loadingPlayer = (p1_2) mainThreadPoster.listener;
                LoadErrorReporter reporter = loadingPlayer.q;
                if (reporter != null) {
                    // The k flag of field l decides which name and method report the IOException;
                    // with no reporter set, the exception is dropped.
                    if (loadingPlayer.l.k) {
                        reporter.reportException("onLoadException", iOException);
                        return;
                    } else {
                        reporter.reportError("onLoadError", iOException);
                        return;
                    }
                }
                return;
            case 7:
                return;
            case 8:
                synchronized ((SyncState) this.argument) {
                }
                return;
            case 9:
                o0_2 htmlView = (o0_2) this.argument;
                String html = (String) this.target;
                // Loads the string as inline HTML content with UTF-8 encoding, not as a URL.
                htmlView.e.loadData(html, "text/html", "UTF-8");
                return;
            case 10:
                try {
                    ((RemoteCallback) ((RemoteCallbackHolder) this.target).callback).deliver(RemoteConverter.wrap((ObjectHandle) this.argument));
                    return;
                } catch (RemoteException e) {
                    AdLog.warn("#007 Could not call remote method.", e);
                    return;
                }
            case 11:
                ((StringHandler) this.argument).handle((String) this.target);
                return;
            case 12:
                c1_2 collector = (c1_2) this.argument;
                Bitmap bitmap = (Bitmap) this.target;
                // Compression happens before the collector's lock is taken, so lock h is held only
                // while the protos are built. 128 is the starting buffer size, which grows as
                // needed.
                ByteDataOutputStream outputStream = new ByteDataOutputStream(128);
                // PNG is lossless, so Android ignores the quality argument 0 here.
                bitmap.compress(Bitmap.CompressFormat.PNG, 0, outputStream);
                synchronized (collector.h) {
                    ProtoBuilderBase snapshotBuilder = collector.a;
                    ProtoBuilderBase builder = ImageProto.newBuilder();
                    ByteData data = outputStream.toByteData();
                    // Before each mutation the builder copies its message when needsCopy is set,
                    // so messages already built from it are not changed; the same guard precedes
                    // every write below, including the write to the snapshot builder.
                    if (builder.needsCopy) {
                        builder.copyOnWrite();
                        builder.needsCopy = false;
                    }
                    ImageProto.setData((ImageProto) builder.message, data);
                    if (builder.needsCopy) {
                        builder.copyOnWrite();
                        builder.needsCopy = false;
                    }
                    ImageProto.markEncoded((ImageProto) builder.message);
                    if (builder.needsCopy) {
                        builder.copyOnWrite();
                        builder.needsCopy = false;
                    }
                    ImageProto.markComplete((ImageProto) builder.message);
                    // The image is built fully before it is added, so the snapshot only ever
                    // receives a finished message with data, the encoded mark and the complete
                    // mark set.
                    ImageProto image = (ImageProto) builder.build();
                    if (snapshotBuilder.needsCopy) {
                        snapshotBuilder.copyOnWrite();
                        snapshotBuilder.needsCopy = false;
                    }
                    SnapshotProto.addImage((SnapshotProto) snapshotBuilder.message, image);
                }
                return;
            case 13:
                MediaPlayerHost host = (MediaPlayerHost) this.target;
                MediaPlayer mediaPlayer = (MediaPlayer) this.argument;
                // As in kind 5, the flag must be present. Only video and audio tracks are read; null
                // entries and tracks without a format are skipped.
                if (FlagRegistry.instance.values.get(FlagConstants.METADATA_EVENTS_ENABLED).booleanValue() && host.eventTarget != null && mediaPlayer != null) {
                    MediaPlayer.TrackInfo[] trackInfo = mediaPlayer.getTrackInfo();
                    if (trackInfo != null) {
                        HashMap metadata = new HashMap();
                        // Tracks are read in order and later tracks overwrite earlier keys; for
                        // example, two audio tracks leave the second track's audioMime in the map.
                        for (MediaPlayer.TrackInfo info : trackInfo) {
                            if (info == null) {
                                continue;
                            }
                            int trackType = info.getTrackType();
                            if (trackType == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO) {
                                MediaFormat videoFormat = info.getFormat();
                                if (videoFormat == null) {
                                    continue;
                                }
                                if (videoFormat.containsKey("frame-rate")) {
                                    // A frame rate may be stored as a float or an integer;
                                    // getFloat throws ClassCastException on an integer entry, and
                                    // the catch then reads it with getInteger.
                                    try {
                                        metadata.put("frameRate", String.valueOf(videoFormat.getFloat("frame-rate")));
                                    } catch (ClassCastException e) {
                                        metadata.put("frameRate", String.valueOf(videoFormat.getInteger("frame-rate")));
                                    }
                                }
                                if (videoFormat.containsKey("bitrate")) {
                                    Integer bitRate = Integer.valueOf(videoFormat.getInteger("bitrate"));
                                    // The bitrate is also kept on the host, so it is stored even
                                    // though the event may be sent later or not at all.
                                    host.bitRate = bitRate;
                                    metadata.put("bitRate", String.valueOf(bitRate));
                                }
                                if (videoFormat.containsKey("width") && videoFormat.containsKey("height")) {
                                    int width = videoFormat.getInteger("width");
                                    int height = videoFormat.getInteger("height");
                                    // Example: width 1920 and height 1080 give the string
                                    // "1920x1080"; a track with only one of the two keys adds no
                                    // resolution.
                                    metadata.put("resolution", width + "x" + height);
                                }
                                if (videoFormat.containsKey("mime")) {
                                    metadata.put("videoMime", videoFormat.getString("mime"));
                                }
                                // The codecs-string key is read only on Android R (API 30) or
                                // later.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && videoFormat.containsKey("codecs-string")) {
                                    metadata.put("videoCodec", videoFormat.getString("codecs-string"));
                                }
                            } else if (trackType == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
                                MediaFormat audioFormat = info.getFormat();
                                if (audioFormat == null) {
                                    continue;
                                }
                                if (audioFormat.containsKey("mime")) {
                                    metadata.put("audioMime", audioFormat.getString("mime"));
                                }
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && audioFormat.containsKey("codecs-string")) {
                                    metadata.put("audioCodec", audioFormat.getString("codecs-string"));
                                }
                            }
                        }
                        // An empty map sends no event, for example when every track is neither
                        // video nor audio or lacks a format.
                        if (!metadata.isEmpty()) {
                            host.eventTarget.dispatchEvent("onMetadataEvent", metadata);
                        }
                    }
                }
                // The playback listener is notified whether or not the metadata step ran or the
                // flag was off.
                m1_2 playbackListener = host.playbackListener;
                if (playbackListener != null) {
                    ((n1_2) playbackListener).e();
                }
                return;
            case 14:
                x1_2 videoController = (x1_2) this.argument;
                Map command = (Map) this.target;
                // Sends the command map to e under the name "pubVideoCmd".
                videoController.e.G("pubVideoCmd", command);
                return;
            case 15:
                z1_2 owner = (z1_2) this.argument;
                Runnable runnable = (Runnable) this.target;
                AdExecutorService backgroundExecutor = AdExecutors.background;
                // The runnable is wrapped together with its owner, then handed straight to the
                // background executor's inner delegate, not to the wrapping executor itself.
                PostedTask postedTask = new PostedTask(owner, runnable);
                ((WrappedExecutorService) backgroundExecutor).delegate.execute(postedTask);
                return;
            case 16:
                ((t1_2) this.argument).N("AFMA_updateActiveView", (JSONObject) this.target);
                return;
            case 17:
                ((EventSink) this.argument).accept((SinkEvent) this.target);
                return;
            case 18:
                AdFormatReporter formatReporter = (AdFormatReporter) this.argument;
                // The container is only tested for null; it decides the flag passed with every
                // record call.
                boolean hasContainer = this.target != null;
                if (formatReporter.ad.getContent() != null) {
                    // Format 1 or 2 records its own number; format 6 records both "2" and then
                    // "1"; other formats and ads with no content record nothing.
                    if (formatReporter.ad.getFormat() == 2 || formatReporter.ad.getFormat() == 1) {
                        formatReporter.recorder.record(formatReporter.config.id, String.valueOf(formatReporter.ad.getFormat()), hasContainer);
                    } else if (formatReporter.ad.getFormat() == 6) {
                        formatReporter.recorder.record(formatReporter.config.id, "2", hasContainer);
                        formatReporter.recorder.record(formatReporter.config.id, "1", hasContainer);
                    }
                }
                return;
            case 19:
                k1_2 pendingResult = (k1_2) this.target;
                String storedValue = AdServices.instance.settingsProvider.get().n().e;
                // A null or empty stored value completes the pending result through c with a new
                // Exception that has no message; any other value completes it through a.
                if (!TextUtils.isEmpty(storedValue)) {
                    pendingResult.a(storedValue);
                } else {
                    pendingResult.c(new Exception());
                }
                return;
            case 20:
                OverlayInstaller installer = (OverlayInstaller) this.argument;
                t1_2 adWebView = (t1_2) this.target;
                // S() runs before the controller is taken from e(), and the overlay is installed
                // only when both the overlay setting and the controller are present.
                adWebView.S();
                x1_2 overlayController = adWebView.e();
                zzbij overlay = installer.settings.overlay;
                if (overlay != null && overlayController != null) {
                    overlayController.O3(overlay);
                }
                return;
            case 21:
                AdEventRelay eventRelay = (AdEventRelay) this.argument;
                zzbcr event = (zzbcr) this.target;
                ((o4) eventRelay.delegate).d.B(event);
                return;
            case 22:
                AdComponents components = (AdComponents) this.argument;
                Signal signal = (Signal) this.target;
                ((SignalCollector) components.signalHandler).queue.add(signal);
                return;
            case 23:
                MessageRelay messageRelay = (MessageRelay) this.argument;
                String message = (String) this.target;
                messageRelay.receiver.onMessage(message);
                return;
            case 24:
                ((WebView) this.argument).destroy();
                return;
            case 25:
                try {
                    ((RequestDispatcher) this.target).queue.put((QueuedRequest) this.argument);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return;
            case 26:
                CallbackHolder resultHolder = (CallbackHolder) this.argument;
                ResultData resultData = (ResultData) this.target;
                ResultCallback resultCallback = (ResultCallback) resultHolder.callback;
                // Kinds 26 and 27 share CallbackHolder; the constructor's second parameter type,
                // ResultData or Exception, picks onResult or onError.
                resultCallback.onResult(resultData);
                return;
            case 27:
                CallbackHolder errorHolder = (CallbackHolder) this.argument;
                Exception error = (Exception) this.target;
                ResultCallback errorCallback = (ResultCallback) errorHolder.callback;
                errorCallback.onError(error);
                return;
            default:
                // Reached only by kind 28 among the kinds the constructors set.
                notifyFailure();
                return;
        }
    }

    /**
     * Kind 0 puts the action in argument and the executor that may run it in target.
     */
    public DispatchTask(ScheduledAction action, AdExecutorService executor) {
        this.kind = 0;
        this.argument = action;
        this.target = executor;
    }

    public DispatchTask(g_2 userAgentHolder, Context context) {
        this.kind = 1;
        this.target = userAgentHolder;
        this.argument = context;
    }

    public DispatchTask(b_2 loader, SeekInfo seekInfo) {
        this.kind = 2;
        this.argument = loader;
        this.target = seekInfo;
    }

    public DispatchTask(f_2 source, IntCallback intCallback) {
        this.kind = 3;
        this.argument = source;
        this.target = intCallback;
    }

    public DispatchTask(q_2 eventHolder, String eventName) {
        this.kind = 4;
        this.argument = eventHolder;
        this.target = eventName;
    }

    public DispatchTask(x1_2 videoController, Map command) {
        this.kind = 14;
        this.argument = videoController;
        this.target = command;
    }

    /**
     * Kind 28 has no case in run(), which sends it to notifyFailure through the default branch.
     */
    public DispatchTask(com.google.android.gms.tasks.a_2 task, com.google.android.gms.tasks.c_2 result) {
        this.kind = 28;
        this.target = task;
        this.argument = result;
    }

    public DispatchTask(q_2 playerHolder, zzang zzangFormat) {
        this.kind = 5;
        this.target = playerHolder;
        this.argument = zzangFormat;
    }

    public DispatchTask(MainThreadPoster mainThreadPoster, IOException iOException) {
        this.kind = 6;
        this.target = mainThreadPoster;
        this.argument = iOException;
    }

    public DispatchTask(StringHandler handler, String value) {
        this.kind = 11;
        this.argument = handler;
        this.target = value;
    }

    public DispatchTask(PlaybackSession session, String str) {
        this.kind = 7;
        this.target = session;
        this.argument = str;
    }

    public DispatchTask(RemoteCallbackHolder callbackHolder, ObjectHandle handle) {
        this.kind = 10;
        this.target = callbackHolder;
        this.argument = handle;
    }

    public DispatchTask(o0_2 htmlView, String html) {
        this.kind = 9;
        this.argument = htmlView;
        this.target = html;
    }

    public DispatchTask(t1_2 adWebView, JSONObject json) {
        this.kind = 16;
        this.argument = adWebView;
        this.target = json;
    }

    public DispatchTask(z1_2 owner, Runnable runnable) {
        this.kind = 15;
        this.argument = owner;
        this.target = runnable;
    }

    public DispatchTask(PlaybackSession session, SyncState syncState) {
        this.kind = 8;
        this.target = session;
        this.argument = syncState;
    }

    public DispatchTask(MediaPlayerHost host, MediaPlayer mediaPlayer) {
        this.kind = 13;
        this.target = host;
        this.argument = mediaPlayer;
    }

    public DispatchTask(AdEventRelay eventRelay, zzbcr event) {
        this.kind = 21;
        this.argument = eventRelay;
        this.target = event;
    }

    public DispatchTask(EventSink sink, SinkEvent event) {
        this.kind = 17;
        this.argument = sink;
        this.target = event;
    }

    /**
     * Only whether the container is null matters; case 18 never uses the view itself.
     */
    public DispatchTask(AdFormatReporter formatReporter, ViewGroup container) {
        this.kind = 18;
        this.argument = formatReporter;
        this.target = container;
    }

    public DispatchTask(AdSignalSource signalSource, k1_2 pendingResult) {
        this.kind = 19;
        this.argument = signalSource;
        this.target = pendingResult;
    }

    public DispatchTask(OverlayInstaller installer, t1_2 adWebView) {
        this.kind = 20;
        this.argument = installer;
        this.target = adWebView;
    }

    public DispatchTask(MessageRelay messageRelay, String message) {
        this.kind = 23;
        this.argument = messageRelay;
        this.target = message;
    }

    /**
     * The WebView is read from the holder now, at construction, not when the task runs.
     */
    public DispatchTask(WebViewHolder webViewHolder) {
        this.kind = 24;
        this.target = webViewHolder;
        this.argument = webViewHolder.webView;
    }

    public DispatchTask(RequestDispatcher dispatcher, QueuedRequest request) {
        this.kind = 25;
        this.target = dispatcher;
        this.argument = request;
    }

    public DispatchTask(CallbackHolder errorHolder, Exception error) {
        this.kind = 27;
        this.argument = errorHolder;
        this.target = error;
    }

    public DispatchTask(CallbackHolder resultHolder, ResultData resultData) {
        this.kind = 26;
        this.argument = resultHolder;
        this.target = resultData;
    }

    public DispatchTask(AdComponents components, Signal signal) {
        this.kind = 22;
        this.argument = components;
        this.target = signal;
    }
}
