/*
 * Bundles many small deferred actions into one Runnable type so they can be handed to executors
 * and threads: each constructor stores an integer kind plus two operand objects, and run()
 * switches on that kind, casts the operands back to their real types and performs that one action.
 * The actions include gating a step behind a check, piping payloads through streams, forwarding ad
 * errors and web messages, initializing mediation adapters and applying queued player state
 * updates. The three fields are final, so an action can be built on one thread and run on another.
 * Any shared state lives in the operands and in the service singletons they reach. Only the
 * result-callback kind has its own toString text.
 */
package app.task;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Log;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.a4;
import com.google.android.gms.internal.ads.b8;
import com.google.android.gms.internal.ads.g5;
import com.google.android.gms.internal.ads.k1_2;
import com.google.android.gms.internal.ads.k3_2;
import com.google.android.gms.internal.ads.m1_2;
import com.google.android.gms.internal.ads.n1_2;
import com.google.android.gms.internal.ads.n4;
import com.google.android.gms.internal.ads.p1_2;
import com.google.android.gms.internal.ads.p6;
import com.google.android.gms.internal.ads.r6;
import com.google.android.gms.internal.ads.t4;
import com.google.android.gms.internal.ads.u1_2;
import com.google.android.gms.internal.ads.v7;
import com.google.android.gms.internal.ads.w1_2;
import com.google.android.gms.internal.ads.w3;
import com.google.android.gms.internal.ads.z1_2;
import com.google.android.gms.internal.ads.zzang;
import com.google.android.gms.internal.ads.zzbcr;
import com.google.android.gms.internal.ads.zzbrk;
import com.google.android.gms.internal.ads.zzbxt;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import app.ads.ActiveViewUpdater;
import app.ads.AdConfig;
import app.ads.AdEventBridge;
import app.ads.AdExecutorService;
import app.ads.AdFailureListener;
import app.ads.AdFlags;
import app.ads.AdWebViewHolder;
import app.ads.AdapterConfigSet;
import app.ads.AdapterEntry;
import app.ads.AdapterEvent;
import app.ads.AdapterException;
import app.ads.AdapterInitCallback;
import app.ads.AdapterInitRequest;
import app.ads.AdapterInitRunnable;
import app.ads.AdapterInitializer;
import app.ads.AdapterTimeoutListener;
import app.ads.AdapterWrapper;
import app.ads.CachedAdResult;
import app.ads.ConcatenatedTimeline;
import app.ads.EventSubscriber;
import app.ads.ExoVideoAdapter;
import app.ads.FailureAccessFuture;
import app.ads.Flag;
import app.ads.GmsgRelay;
import app.ads.InitializationCallback;
import app.ads.ListCursor;
import app.ads.ListenableResult;
import app.ads.ListenerDispatch;
import app.ads.MessageForwarder;
import app.ads.PayloadReceiver;
import app.ads.PlatformInfo;
import app.ads.PlaybackEventListener;
import app.ads.PlaybackState;
import app.ads.PlaybackUpdate;
import app.ads.PlayerImpl;
import app.ads.PsTimestampReader;
import app.ads.ReceivedPayload;
import app.ads.ResultCallback;
import app.ads.Throwables;
import app.ads.Timeline;
import app.ads.VideoEventSink;
import app.ads.VideoMetadataCallback;
import app.ads.WidgetTask;
import app.ads.factory.AdPreloader;

import dynamic.ObjectWrapper;
import logging.AdLog;
import overlay.OverlayLauncher;
import overlay.OverlayVariant;
import services.AdServices;
import streams.StreamUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runnable that performs one of several small actions; {@link #kind} selects which one,
 * {@link #target} and {@link #argument} hold the objects it works on.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch of run() and toString(); each constructor fixes it, and a value with no
     * case of its own, such as 27, falls through to the default branch.
     */
    public final int kind;

    /**
     * First operand. Its real type depends on kind, and a few constructors store their first
     * parameter in argument instead, so a cast must follow the case in run(), not the
     * constructor's parameter order.
     */
    public final Object target;

    /**
     * Second operand. It is cast in run() to the type its kind expects, so a mismatched pair fails
     * with a ClassCastException only when the action runs.
     */
    public final Object argument;

    /**
     * Kind 24 applies a queued playback update to the player once every pending operation it
     * covers has been acknowledged.
     */
    public ActionRunnable(PlayerImpl player, PlaybackUpdate update) {
        this.kind = 24;
        this.target = player;
        this.argument = update;
    }

    /**
     * Kind 14 reports the initializer's current status to the callback.
     */
    public ActionRunnable(AdapterInitializer initializer, InitializationCallback callback) {
        this.kind = 14;
        this.target = initializer;
        this.argument = callback;
    }

    /**
     * Dispatches on kind. Each case casts target and argument to the types its constructor stored,
     * so the mapping between constructors and cases must stay in step when either side changes.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // The follow-up step is scheduled only when the service checker accepts the
                // action's source, key and payload; a rejected check goes to handleFailedCheck and
                // nothing is queued.
                GatedAction action = (GatedAction) this.target;
                AdExecutorService executor = (AdExecutorService) this.argument;
                Objects.requireNonNull(action);
                AdServices adServices = AdServices.instance;
                if (!adServices.checker.check(action.source, action.key, action.payload)) {
                    adServices.checker.handleFailedCheck(action.source, action.key, action.payload);
                    return;
                }
                executor.execute(new GatedActionStep(action, 2));
                return;
            }
            case 1: {
                AdPreloader preloader = (AdPreloader) this.target;
                CachedAdResult[] results = (CachedAdResult[]) this.argument;
                Objects.requireNonNull(preloader);
                // Only the first array element is read. A null element leaves the queue untouched,
                // and a non-null one is wrapped as a ready result and put at the head of the queue
                // while its lock is held.
                CachedAdResult result = results[0];
                if (result != null) {
                    t4 queue = preloader.pendingResults;
                    ListenableResult future = com.google.android.gms.internal.ads.e0_2.b(result);
                    synchronized (queue) {
                        queue.a.addFirst(future);
                    }
                    return;
                }
                return;
            }
            // The constructor for this kind stores the widget in argument and the task in target,
            // but run() reads neither.
            case 2:
                // Nothing to run for this kind.
                return;
            case 3: {
                // Fetches the sink before the flag check. The event is fired only when the
                // metadata flag is on, the sink is present and the format is non-null; if any of
                // these fails, nothing is sent.
                VideoEventSink sink = (VideoEventSink) ((p1_2) ((VideoMetadataCallback) this.argument).host).p.get();
                Flag<Boolean> metadataFlag = AdFlags.videoMetadataEvents;
                if (AdConfig.instance.flags.get(metadataFlag).booleanValue() && sink != null) {
                    zzang format = (zzang) this.target;
                    if (format == null) {
                        return;
                    }
                    HashMap metadata = new HashMap();
                    metadata.put("frameRate", String.valueOf(format.p));
                    metadata.put("bitRate", String.valueOf(format.f));
                    int width = format.n;
                    int height = format.o;
                    // The resolution is built as width, "x", height, so a 1280 by 720 format gives
                    // "1280x720".
                    StringBuilder sb = new StringBuilder(23);
                    sb.append(width);
                    sb.append("x");
                    sb.append(height);
                    metadata.put("resolution", sb.toString());
                    metadata.put("videoMime", format.i);
                    metadata.put("videoSampleMime", format.j);
                    metadata.put("videoCodec", format.g);
                    sink.fireEvent("onMetadataEvent", metadata);
                    return;
                }
                return;
            }
            case 4: {
                // Passes cancellation one way: a cancelled settable cancels the other future with
                // interruption allowed, and an uncancelled one leaves it alone.
                k1_2 settable = (k1_2) this.target;
                Future future = (Future) this.argument;
                if (settable.isCancelled()) {
                    future.cancel(true);
                    return;
                }
                return;
            }
            case 5: {
                OverlayLauncher launcher = AdServices.instance.overlayLauncher;
                // The constructor for this kind stores the overlay info parcel in target and the
                // request in argument. The launch is forced with true.
                OverlayLauncher.launch(((zzbxt) this.argument).a, (AdOverlayInfoParcel) this.target, true);
                return;
            }
            case 6: {
                // Writes the payload length followed by the payload, then closes the stream quietly.
                OutputStream outputStream = (OutputStream) this.target;
                // Framing example: a 300-byte payload goes out as a 4-byte big-endian length of
                // 300, then the 300 bytes, 304 bytes in all. A reader must take the int first to
                // know how much follows.
                byte[] payload = (byte[]) this.argument;
                DataOutputStream dataOutputStream = null;
                try {
                    dataOutputStream = new DataOutputStream(outputStream);
                    dataOutputStream.writeInt(payload.length);
                    dataOutputStream.write(payload);
                } catch (IOException e) {
                    AdLog.logException("Error transporting the ad response", e);
                    com.google.android.gms.internal.ads.g1_2 coreState = AdServices.instance.coreState;
                    // A write failure is logged and also reported under the
                    // "LargeParcelTeleporter.pipeData.1" tag; it is not rethrown, so the reading
                    // side sees a short or empty stream.
                    com.google.android.gms.internal.ads.b1_2.d(coreState.e, coreState.f)
                            .a(e, "LargeParcelTeleporter.pipeData.1");
                } finally {
                    if (dataOutputStream == null) {
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (IOException unused) {
                            }
                        }
                    } else {
                        // Closing the DataOutputStream also closes the wrapped stream, so the raw
                        // stream is closed directly only when no wrapper was made.
                        try {
                            dataOutputStream.close();
                        } catch (IOException unused) {
                        }
                    }
                }
                return;
            }
            case 7: {
                ExoVideoAdapter adapter = (ExoVideoAdapter) this.target;
                String extra = (String) this.argument;
                // With no listener attached the error text is dropped. Otherwise it is passed as
                // the "what" and "extra" key-value pairs.
                m1_2 listener = adapter.listener;
                if (listener != null) {
                    ((n1_2) listener).c("exception", "what", "ExoPlayerAdapter exception", "extra", extra);
                    return;
                }
                return;
            }
            case 8: {
                VideoEventSink sink = (VideoEventSink) this.target;
                Map event = (Map) this.argument;
                int ignored = p1_2.A;
                // Forwards the cache info map to the sink unchanged under the "onGcacheInfoEvent"
                // name.
                sink.fireEvent("onGcacheInfoEvent", event);
                return;
            }
            case 9: {
                GmsgRelay relay = (GmsgRelay) this.target;
                String url = (String) this.argument;
                AdWebViewHolder holder = relay.holder;
                // The message URL is parsed before the client lookup. Without a web view client
                // the message is logged and dropped rather than queued.
                Uri uri = Uri.parse(url);
                u1_2 client = ((w1_2) holder.webView).q;
                if (client == null) {
                    AdLog.logError("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
                    return;
                } else {
                    client.b(uri);
                    return;
                }
            }
            case 10: {
                z1_2 initializer = (z1_2) this.target;
                Runnable callback = (Runnable) this.argument;
                Objects.requireNonNull(initializer);
                // Must run on the main thread. With no configuration sets nothing happens, and the
                // callback is not run either.
                com.google.android.gms.common.internal.Preconditions.checkMainThread("Adapters must be initialized on the main thread.");
                Map<String, AdapterConfigSet> configSets = AdServices.instance.coreState.f().n().c;
                if (configSets.isEmpty()) {
                    return;
                }
                // The optional callback runs before any adapter is touched. If it throws, the
                // failure is only logged at warning level and the whole initialization is skipped.
                if (callback != null) {
                    try {
                        callback.run();
                    } catch (Throwable th) {
                        AdLog.isLoggable(Log.WARN);
                        return;
                    }
                }
                // Adapter setup continues only when this reference holds an object.
                if (initializer.g.b.get() != null) {
                    // Collects, per adapter class, the extra values of all configurations naming it.
                    HashMap adapterValues = new HashMap();
                    for (AdapterConfigSet configSet : configSets.values()) {
                        for (com.google.android.gms.internal.ads.t0_2 config : configSet.configs) {
                            String configValue = config.g;
                            // Each class named by a configuration gets an entry even when the
                            // value is null, so it is still initialized, just with fewer values.
                            // For example, two configurations naming the same class with values
                            // "a" and null give that class the list ["a"].
                            for (String adapterClassName : config.a) {
                                if (!adapterValues.containsKey(adapterClassName)) {
                                    adapterValues.put(adapterClassName, new ArrayList());
                                }
                                if (configValue != null) {
                                    ((Collection) adapterValues.get(adapterClassName)).add(configValue);
                                }
                            }
                        }
                    }
                    // Every adapter is looked up with the same empty settings object; only the
                    // per-class value list differs between calls.
                    JSONObject emptySettings = new JSONObject();
                    for (Map.Entry entry : (Set<Map.Entry>) adapterValues.entrySet()) {
                        String adapterClassName = (String) entry.getKey();
                        try {
                            // A missing entry or an unavailable wrapper skips that class quietly.
                            // Throwables from canInitialize and initialize are wrapped as
                            // AdapterException and caught per class, so one failing adapter does
                            // not stop the rest of the loop.
                            AdapterEntry adapterEntry = initializer.h.a(adapterClassName, emptySettings);
                            if (adapterEntry != null) {
                                AdapterWrapper wrapper = (AdapterWrapper) adapterEntry.wrapper;
                                if (!wrapper.isUnavailable()) {
                                    boolean ready;
                                    try {
                                        ready = wrapper.adapter.canInitialize();
                                    } catch (Throwable th) {
                                        throw new AdapterException(th);
                                    }
                                    if (ready) {
                                        k3_2 listener = (k3_2) adapterEntry.listener;
                                        List values = (List) entry.getValue();
                                        Context context = initializer.e;
                                        try {
                                            // The context is passed wrapped in ObjectWrapper,
                                            // together with the entry's listener and the values
                                            // collected for this class.
                                            wrapper.adapter.initialize(new ObjectWrapper<>(context), listener, values);
                                        } catch (Throwable th) {
                                            throw new AdapterException(th);
                                        }
                                        AdLog.isLoggable(Log.DEBUG);
                                    }
                                }
                            }
                        } catch (AdapterException unused) {
                            AdLog.isLoggable(Log.WARN);
                        }
                    }
                    return;
                }
                return;
            }
            case 11: {
                ((ActiveViewUpdater) this.target).messageTarget.sendMessage("AFMA_updateActiveView", (JSONObject) this.argument);
                return;
            }
            case 12: {
                // A throwing subscriber is reported to core state under "EventEmitter.notify" and
                // swallowed, so the failure does not propagate out of run() to the thread or
                // executor running the event.
                try {
                    ((EventSubscriber) this.target).onEvent(this.argument);
                } catch (Throwable th) {
                    AdServices.instance.coreState.e(th, "EventEmitter.notify");
                    AdLog.logSuppressedError();
                }
                return;
            }
            case 13: {
                ((PayloadReceiver) this.target).receive((ReceivedPayload) this.argument);
                return;
            }
            case 14: {
                try {
                    ((InitializationCallback) this.argument).onInitialized(((AdapterInitializer) this.target).getStatus());
                    return;
                } catch (RemoteException e) {
                    AdLog.logException("", e);
                    return;
                }
            }
            case 15: {
                AdapterInitRequest request = (AdapterInitRequest) this.target;
                String settingsJson = (String) this.argument;
                AdapterInitializer initializer = request.initializer;
                // A missing "initializer_settings" or "config" object, or unparsable JSON, throws
                // before any adapter starts, so nothing is tracked and no completion is scheduled.
                try {
                    ArrayList futures = new ArrayList();
                    JSONObject config = new JSONObject(settingsJson).getJSONObject("initializer_settings").getJSONObject("config");
                    // Each key of the config object names one adapter class, and every class gets
                    // its own settable result, timeout, callback and lock.
                    Iterator<String> keys = config.keys();
                    while (keys.hasNext()) {
                        String adapterClassName = keys.next();
                        // The lock is shared only by this adapter's timeout listener and its init
                        // callback, so whichever of the two runs first can settle the adapter's
                        // result.
                        Object lock = new Object();
                        k1_2 settable = new k1_2();
                        // The settable is wrapped in a future that has a timeout in seconds, taken
                        // from the adapter init timeout flag and scheduled on the initializer's
                        // timeout executor. This wrapped future, not the settable, is what the
                        // completion step waits on.
                        ListenableResult timeoutFuture = com.google.android.gms.internal.ads.e0_2.j(settable, AdConfig.instance.flags.get(AdFlags.adapterInitTimeoutSeconds).longValue(), TimeUnit.SECONDS, initializer.timeoutExecutor);
                        initializer.initTracker.onAdapterStarted(adapterClassName);
                        initializer.eventDispatcher.dispatch(new AdapterEvent(adapterClassName, 1));
                        // The start time is taken after the start is tracked and dispatched. It is
                        // shared by the timeout listener and the callback so both measure from the
                        // same point.
                        long startTime = AdServices.instance.clock.currentTimeMillis();
                        AdapterTimeoutListener timeoutListener = new AdapterTimeoutListener(initializer, lock, settable, adapterClassName, startTime);
                        timeoutFuture.addListener(timeoutListener, initializer.listenerExecutor);
                        futures.add(timeoutFuture);
                        AdapterInitCallback callback = new AdapterInitCallback(initializer, lock, adapterClassName, startTime, settable);
                        JSONObject adapterSettings = config.optJSONObject(adapterClassName);
                        ArrayList formats = new ArrayList();
                        if (adapterSettings != null) {
                            // Malformed format data is skipped; the adapter is still initialized.
                            try {
                                // Example: {"data":[{"format":"banner","data":{"k":"v"}}]} yields
                                // one entry with format "banner" and a bundle holding k = "v". A
                                // missing "format" gives "", and every data value is stored as a
                                // string. A bad element stops the loop but keeps the entries
                                // already added.
                                JSONArray data = adapterSettings.getJSONArray("data");
                                for (int i = 0; i < data.length(); i++) {
                                    JSONObject formatEntry = data.getJSONObject(i);
                                    String format = formatEntry.optString("format", "");
                                    JSONObject formatData = formatEntry.optJSONObject("data");
                                    Bundle bundle = new Bundle();
                                    if (formatData != null) {
                                        Iterator<String> dataKeys = formatData.keys();
                                        while (dataKeys.hasNext()) {
                                            String dataKey = dataKeys.next();
                                            bundle.putString(dataKey, formatData.optString(dataKey, ""));
                                        }
                                    }
                                    formats.add(new zzbrk(format, bundle));
                                }
                            } catch (JSONException unused) {
                            }
                        }
                        try {
                            // Records the adapter as not yet ready before it is created, so status
                            // queries made during setup already list it.
                            initializer.recordAdapterStatus(adapterClassName, false, "", 0);
                            try {
                                // The adapter is created on the calling thread but initialized on
                                // the background executor. If creation fails, the callback reports
                                // "Failed to create Adapter."; a RemoteException from recording
                                // the status is only logged.
                                initializer.backgroundExecutor.execute(new AdapterInitRunnable(initializer, initializer.adapterFactory.createAdapter(adapterClassName, new JSONObject()), callback, formats, adapterClassName));
                            } catch (AdapterException unused) {
                                callback.onInitializationFailed("Failed to create Adapter.");
                            }
                        } catch (RemoteException e) {
                            AdLog.logException("", e);
                        }
                    }
                    ListCursor<Object> emptyCursor = r6.f;
                    // Completion is tied to the timeout-wrapped futures of all adapters. The
                    // completion callback runs on the listener executor once those futures are
                    // done, whether each adapter finished or timed out.
                    r6 combined = r6.q(futures);
                    InitializationCompleteCallback completion = new InitializationCompleteCallback(initializer);
                    Executor executor = initializer.listenerExecutor;
                    new b8(combined, false, executor, completion);
                    return;
                } catch (JSONException e) {
                    AdLog.logSuppressedError();
                    return;
                }
            }
            case 16: {
                ((AdFailureListener) ((w3) ((com.google.android.gms.internal.ads.a1_2) this.target).h).d.h).onAdFailed((zzbcr) this.argument);
                return;
            }
            case 17: {
                ((a4) ((AdEventBridge) this.target).delegate).d.B((zzbcr) this.argument);
                return;
            }
            case 18: {
                ((n4) ((AdEventBridge) this.target).delegate).d.B((zzbcr) this.argument);
                return;
            }
            case 19: {
                // Copies the input into the descriptor, closing both streams; I/O failures are ignored.
                InputStream inputStream = (InputStream) this.target;
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) this.argument;
                try {
                    try {
                        // The descriptor is closed through its auto-close stream, so the copy's
                        // end also closes the descriptor. The nested try blocks close the output
                        // first and then the input, and a close failure is attached to the earlier
                        // failure as suppressed.
                        OutputStream autoCloseOutputStream = new ParcelFileDescriptor.AutoCloseOutputStream(parcelFileDescriptor);
                        try {
                            StreamUtils.copy(inputStream, autoCloseOutputStream, false, 1024);
                        } catch (Throwable copyFailure) {
                            try {
                                autoCloseOutputStream.close();
                            } catch (Throwable closeFailure) {
                                Throwables.helper.addSuppressed(copyFailure, closeFailure);
                            }
                            throw copyFailure;
                        }
                        autoCloseOutputStream.close();
                    } catch (Throwable failure) {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Throwable closeFailure) {
                                Throwables.helper.addSuppressed(failure, closeFailure);
                            }
                        }
                        // IOExceptions end in the outer catch and are dropped; other throwables
                        // escape from run() once both streams have been closed.
                        throw failure;
                    }
                    inputStream.close();
                } catch (IOException unused) {
                }
                return;
            }
            case 20: {
                MessageForwarder forwarder = (MessageForwarder) this.target;
                String message = (String) this.argument;
                // Delivers the message to the forwarder's receiver as is.
                forwarder.receiver.accept(message);
                return;
            }
            case 21: {
                ((WebView) this.target).loadUrl((String) this.argument);
                return;
            }
            case 22: {
                // The constructor for this kind stores the loadable in target and the loader in
                // argument, so the order is reversed here when they are passed to v7.r.
                v7.r((v7) this.argument, (p6) this.target);
                return;
            }
            case 23: {
                Throwable failure;
                Object result;
                Future future = (Future) this.target;
                // Futures that expose their failure directly are reported without waiting on them.
                if (!((future instanceof FailureAccessFuture) && (failure = ((FailureAccessFuture) future).getFailure()) != null)) {
                    try {
                        // An ExecutionException is unwrapped to its cause before it is reported.
                        // Runtime exceptions and Errors from getting the result go to onFailure as
                        // they are, so exactly one of onFailure or onSuccess is called.
                        result = com.google.android.gms.internal.ads.e0_2.p((Future) this.target);
                    } catch (ExecutionException e) {
                        failure = e.getCause();
                        ((ResultCallback) this.argument).onFailure(failure);
                        return;
                    } catch (RuntimeException e) {
                        ((ResultCallback) this.argument).onFailure(e);
                        return;
                    } catch (Error e) {
                        ((ResultCallback) this.argument).onFailure(e);
                        return;
                    }
                } else {
                    ((ResultCallback) this.argument).onFailure(failure);
                    return;
                }
                ((ResultCallback) this.argument).onSuccess(result);
                return;
            }
            case 24: {
                PlayerImpl player = (PlayerImpl) this.target;
                PlaybackUpdate update = (PlaybackUpdate) this.argument;
                boolean positionDiscontinuity = false;
                // Pending acknowledgements are counted down by the acks this update carries. For
                // example, 3 pending and an update with 2 acks leaves 1, so the state is not
                // applied; a later update with 1 ack reaches 0 and applies it.
                int pendingAcks = player.pendingOperationAcks - update.operationAcks;
                player.pendingOperationAcks = pendingAcks;
                if (update.positionDiscontinuity) {
                    // A discontinuity reason or play-when-ready reason is kept on the player, so a
                    // reason from an update that is not applied yet still reaches the update that
                    // finally is.
                    player.pendingDiscontinuityReason = update.discontinuityReason;
                    player.hasPendingDiscontinuity = true;
                }
                if (update.hasPlayWhenReadyChangeReason) {
                    player.pendingPlayWhenReadyChangeReason = update.playWhenReadyChangeReason;
                }
                if (pendingAcks == 0) {
                    Timeline timeline = update.state.timeline;
                    // When a non-empty timeline becomes empty, the masking index resets to -1 and
                    // the masking position to 0.
                    if (!player.playbackState.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskingWindowIndex = -1;
                        player.maskingWindowPositionMs = 0;
                    }
                    if (!timeline.isEmpty()) {
                        // The new timeline is split into its child timelines, assigned to the
                        // holders by index. The child count has to equal the holder count, and
                        // this is passed to c_2.d as a condition.
                        List timelines = Arrays.asList(((ConcatenatedTimeline) timeline).timelines);
                        com.google.android.gms.internal.ads.c_2.d(timelines.size() == player.holders.size());
                        for (int i = 0; i < timelines.size(); i++) {
                            player.holders.get(i).timeline = (Timeline) timelines.get(i);
                        }
                    }
                    // TIME_UNSET (Long.MIN_VALUE + 1) is used here as the "no discontinuity
                    // position" marker and passed on unchanged when no discontinuity is reported.
                    long discontinuityPositionUs = PsTimestampReader.TIME_UNSET;
                    if (player.hasPendingDiscontinuity) {
                        // A discontinuity is reported only when the period changes or the new
                        // start position differs from the current position. If both match, the
                        // pending flag is cleared and no discontinuity is reported.
                        if (!update.state.periodId.equals(player.playbackState.periodId) || update.state.startPositionUs != player.playbackState.positionUs) {
                            positionDiscontinuity = true;
                        }
                        if (positionDiscontinuity) {
                            // For an empty timeline or an ad period the raw start position is used
                            // as is; otherwise the period position is converted to a window
                            // position.
                            if (timeline.isEmpty() || update.state.periodId.isAd()) {
                                discontinuityPositionUs = update.state.startPositionUs;
                            } else {
                                PlaybackState state = update.state;
                                discontinuityPositionUs = state.startPositionUs;
                                discontinuityPositionUs = player.periodToWindowPositionUs(timeline, state.periodId, discontinuityPositionUs);
                            }
                        }
                    } else {
                        discontinuityPositionUs = PsTimestampReader.TIME_UNSET;
                        positionDiscontinuity = false;
                    }
                    // The pending flag is cleared whether or not a discontinuity was reported, so
                    // the next batch starts fresh.
                    player.hasPendingDiscontinuity = false;
                    // Applies the new state with the kept play-when-ready and discontinuity
                    // reasons and the computed position.
                    player.updatePlaybackInfo(update.state, 1, player.pendingPlayWhenReadyChangeReason, false, positionDiscontinuity, player.pendingDiscontinuityReason, discontinuityPositionUs, -1);
                    return;
                }
                return;
            }
            case 25: {
                ListenerDispatch dispatch = (ListenerDispatch) this.target;
                PlaybackEventListener listener = (PlaybackEventListener) dispatch.listener;
                // The API level is read but not passed to the listener; the message goes to the
                // listener as is.
                int apiLevel = PlatformInfo.apiLevel;
                listener.onMessage((String) this.argument);
                return;
            }
            case 26: {
                ListenerDispatch dispatch = (ListenerDispatch) this.target;
                PlaybackEventListener listener = (PlaybackEventListener) dispatch.listener;
                int apiLevel = PlatformInfo.apiLevel;
                // Forwards the exception to the dispatch's listener in the same way as kind 25
                // forwards a message.
                listener.onError((Exception) this.argument);
                return;
            }
            default: {
                try {
                    ((com.google.android.gms.tasks.c_2) this.target).d(((Callable) this.argument).call());
                    return;
                } catch (Exception e) {
                    ((com.google.android.gms.tasks.c_2) this.target).c(e);
                    return;
                }
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // The text is "ActionRunnable{" plus the callback and "}". An array callback is
            // printed by its contents: an int array of 1 and 2 turns into "[[1, 2]]" inside
            // deepToString, and dropping the first and last characters leaves "[1, 2]".
            case 23: {
                String simpleName = ActionRunnable.class.getSimpleName();
                Object callback = this.argument;
                g5 node = new g5();
                node.a = callback;
                StringBuilder sb = new StringBuilder(32);
                sb.append(simpleName);
                sb.append('{');
                String separator = "";
                while (node != null) {
                    Object value = node.a;
                    sb.append(separator);
                    if (value != null && value.getClass().isArray()) {
                        Object[] wrapped = new Object[1];
                        wrapped[0] = value;
                        String text = Arrays.deepToString(wrapped);
                        sb.append(text, 1, text.length() - 1);
                    } else {
                        sb.append(value);
                    }
                    node = node.b;
                    separator = ", ";
                }
                sb.append('}');
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }

    public ActionRunnable(WebView webView, String url) {
        this.kind = 21;
        this.target = webView;
        this.argument = url;
    }

    /**
     * Stores the widget in argument and the task in target, the reverse of most constructors;
     * run() reads neither for kind 2.
     */
    public ActionRunnable(androidx.appcompat.widget.q_2 widget, WidgetTask task) {
        this.kind = 2;
        this.argument = widget;
        this.target = task;
    }

    /**
     * Uses kind 27, which has no case of its own in run() and so runs the default callable branch.
     */
    public ActionRunnable(com.google.android.gms.tasks.c_2 completionSource, Callable callable) {
        this.kind = 27;
        this.target = completionSource;
        this.argument = callable;
    }

    public ActionRunnable(PayloadReceiver receiver, ReceivedPayload payload) {
        this.kind = 13;
        this.target = receiver;
        this.argument = payload;
    }

    /**
     * The caller hands the stream over: run() closes it whether the write succeeds or fails.
     */
    public ActionRunnable(OutputStream outputStream, byte[] payload) {
        this.kind = 6;
        this.target = outputStream;
        this.argument = payload;
    }

    public ActionRunnable(k1_2 settable, Future future) {
        this.kind = 4;
        this.target = settable;
        this.argument = future;
    }

    public ActionRunnable(ActiveViewUpdater updater, JSONObject update) {
        this.kind = 11;
        this.target = updater;
        this.argument = update;
    }

    public ActionRunnable(GmsgRelay relay, String url) {
        this.kind = 9;
        this.target = relay;
        this.argument = url;
    }

    public ActionRunnable(ExoVideoAdapter adapter, String extra) {
        this.kind = 7;
        this.target = adapter;
        this.argument = extra;
    }

    public ActionRunnable(VideoEventSink sink, Map event) {
        this.kind = 8;
        this.target = sink;
        this.argument = event;
    }

    /**
     * Kind 23 delivers the future's outcome to the callback. This is the only kind toString
     * describes.
     */
    public ActionRunnable(Future future, ResultCallback callback) {
        this.kind = 23;
        this.target = future;
        this.argument = callback;
    }

    /**
     * Both streams are closed by run(), so the caller must not reuse the input stream or the
     * descriptor afterwards.
     */
    public ActionRunnable(InputStream inputStream, ParcelFileDescriptor parcelFileDescriptor) {
        this.kind = 19;
        this.target = inputStream;
        this.argument = parcelFileDescriptor;
    }

    /**
     * The variant is not stored. Passing it only picks this kind-18 constructor over the
     * two-argument kind-17 one, which has the same other parameters.
     */
    public ActionRunnable(AdEventBridge bridge, zzbcr error, OverlayVariant variant) {
        this.kind = 18;
        this.target = bridge;
        this.argument = error;
    }

    /**
     * A null callback is allowed; run() then goes straight on to adapter initialization.
     */
    public ActionRunnable(z1_2 initializer, Runnable callback) {
        this.kind = 10;
        this.target = initializer;
        this.argument = callback;
    }

    public ActionRunnable(EventSubscriber subscriber, Object event) {
        this.kind = 12;
        this.target = subscriber;
        this.argument = event;
    }

    /**
     * Stores the overlay request in argument and the info parcel in target, the reverse of the
     * parameter order.
     */
    public ActionRunnable(zzbxt overlayRequest, AdOverlayInfoParcel adOverlayInfoParcel) {
        this.kind = 5;
        this.argument = overlayRequest;
        this.target = adOverlayInfoParcel;
    }

    /**
     * Only the first array element is read in run(), and it is read when the action runs, so a
     * later write to it by the caller is still seen.
     */
    public ActionRunnable(AdPreloader preloader, CachedAdResult[] results) {
        this.kind = 1;
        this.target = preloader;
        this.argument = results;
    }

    public ActionRunnable(AdapterInitRequest request, String settingsJson) {
        this.kind = 15;
        this.target = request;
        this.argument = settingsJson;
    }

    /**
     * Stores the format in target and the callback in argument, the reverse of the parameter
     * order.
     */
    public ActionRunnable(VideoMetadataCallback metadataCallback, zzang format) {
        this.kind = 3;
        this.argument = metadataCallback;
        this.target = format;
    }

    public ActionRunnable(com.google.android.gms.internal.ads.a1_2 source, zzbcr error) {
        this.kind = 16;
        this.target = source;
        this.argument = error;
    }

    /**
     * Stores the loadable in target and the loader in argument, and run() passes them back in
     * loader-then-loadable order.
     */
    public ActionRunnable(v7 loader, p6 loadable) {
        this.kind = 22;
        this.argument = loader;
        this.target = loadable;
    }

    public ActionRunnable(MessageForwarder forwarder, String message) {
        this.kind = 20;
        this.target = forwarder;
        this.argument = message;
    }

    public ActionRunnable(AdEventBridge bridge, zzbcr error) {
        this.kind = 17;
        this.target = bridge;
        this.argument = error;
    }

    /**
     * Shares the ListenerDispatch target with kind 26 and differs only in the argument type, which
     * selects the kind.
     */
    public ActionRunnable(ListenerDispatch dispatch, String message) {
        this.kind = 25;
        this.target = dispatch;
        this.argument = message;
    }

    public ActionRunnable(ListenerDispatch dispatch, Exception error) {
        this.kind = 26;
        this.target = dispatch;
        this.argument = error;
    }

    /**
     * Kind 0 schedules the action's follow-up step on the executor only when the service checker
     * accepts it.
     */
    public ActionRunnable(GatedAction action, AdExecutorService executor) {
        this.kind = 0;
        this.target = action;
        this.argument = executor;
    }
}
