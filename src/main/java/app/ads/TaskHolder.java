/*
 * Packs many small callbacks and helpers into one class: each constructor stores an integer kind
 * and up to two captured objects in primary and secondary, and the interface methods cast those
 * two slots back to the types that constructor stored. Methods shared by several kinds, such as
 * handleError, handleResult and onStateUpdate, switch on kind to pick a behaviour, while most
 * other methods serve a single layout. The code covers signal generation results, mediation and
 * reward callbacks, key-manager primitives, offline ping storage, JSON event dispatch, and MPEG
 * transport and program stream parsing. Any method works only when the slots hold the types it
 * casts to, so the constructor chosen decides which methods may be called.
 */
package app.ads;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import app.ads.factory.QueryResult;
import app.ads.factory.RequestCache;
import app.ads.factory.SignalGenerator;
import app.attributes.FileSupplier;
import app.logging.AdLog;
import app.mediation.MediationCallback;
import app.reward.RewardItem;
import app.runtime.AdRuntime;
import app.task.ActionRunnable;
import app.task.CompletionCallback;
import app.task.PingService;
import app.wrapper.WrappedObject;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The interfaces implemented are the union of every behaviour; which of their methods are
 * meaningful for an instance depends on kind and on the constructor that filled the two slots.
 */
public class TaskHolder implements AdLoadCallback, FileSupplier, ErrorHandler, com.google.android.gms.ads.mediation.b_2, SignalCallback, ContextProvider, ResultSink, Transaction, RendererProvider, KeyValueListener, AdSink, ViewListener, ShutdownHook {
    // Selects which of the combined behaviours this instance provides.
    public final int kind;
    /**
     * First captured object. Its type varies by kind, and the order sometimes differs from the
     * constructor's parameter order, as in the signal-generator constructor where the listener
     * lands here.
     */
    public Object primary;
    /**
     * Second captured object. Some kinds keep lazily built state here, such as the cached map
     * snapshot, or a buffer or reference queue created by the constructor.
     */
    public Object secondary;

    /**
     * With kind 17 both slots stay null. Kind 23 gets a TaskQueue and an observer over that same
     * queue, and kind 27 gets the concurrent map and reference queue used by getThrowableList. Any
     * other kind gets a plain HashMap in primary and a null secondary, which is the layout
     * getCachedMap copies from.
     */
    public TaskHolder(int kind) {
        this.kind = kind;
        if (kind != 17) {
            if (kind != 23) {
                if (kind != 27) {
                    this.primary = new HashMap();
                    return;
                }
                // Initial capacity 16 and load factor 0.75, with a concurrency level of 10 for the
                // expected number of concurrently updating threads.
                this.primary = new ConcurrentHashMap(16, 0.75f, 10);
                this.secondary = new ReferenceQueue();
                return;
            }
            TaskQueue taskQueue = new TaskQueue();
            this.primary = taskQueue;
            // The observer wraps the same queue instance, so both slots refer to one shared queue.
            this.secondary = new QueueObserver(taskQueue);
            return;
        }
    }

    /**
     * Uses the kind 7 layout of target object and action string. It sends a JSON object with
     * message and action under the event name "onError". A null target quietly skips sending, and
     * a JSON failure is logged instead of thrown.
     */
    public void dispatchErrorEvent(String message) {
        try {
            JSONObject json = new JSONObject().put("message", message).put("action", (String) this.secondary);
            com.google.android.gms.internal.ads.t1_2 webView = (com.google.android.gms.internal.ads.t1_2) this.primary;
            if (webView != null) {
                webView.v("onError", json);
            }
        } catch (JSONException e) {
            AdLog.error("Error occurred while dispatching error event.", e);
        }
    }

    /**
     * Kind 12 just carries a UUID with its byte payload.
     */
    public TaskHolder(UUID uuid, byte[] bytes) {
        this.kind = 12;
        this.primary = uuid;
        this.secondary = bytes;
    }

    /**
     * Uses the kind 18 layout. Opening the database is submitted to the executor first, and the
     * transaction callback is then attached as a listener on that pending result, running on the
     * same executor. The transaction can therefore only run after the open step completes, and
     * this method returns without waiting for either.
     */
    public void runInTransaction(Transaction<SQLiteDatabase, Void> transaction) {
        TaskExecutor executor = (TaskExecutor) this.secondary;
        DatabaseHelper helper = (DatabaseHelper) this.primary;
        PendingResult next = executor.submit(new DatabaseOpenTask(helper));
        TaskExecutor listenerExecutor = (TaskExecutor) this.secondary;
        next.addListener(new ActionRunnable(next, new TransactionCallback(transaction, 0)), listenerExecutor);
    }

    @Override
    public RequestComponent buildRequest() {
        com.google.android.gms.internal.ads.p1_2 useCase = (com.google.android.gms.internal.ads.p1_2) this.primary;
        ContextProvider delegate = (ContextProvider) this.secondary;
        // The delegate's request is built first and becomes a component of the new one. The
        // use-case object is passed both directly and wrapped in an AdBinder.
        return new RequestComponentImpl(useCase.g, delegate.buildRequest(), useCase.u, useCase.v, useCase, new AdBinder(useCase));
    }

    public TaskHolder(RequestHandler handler, RequestParams params) {
        this.kind = 0;
        this.primary = handler;
        this.secondary = params;
    }

    public TaskHolder(ResultForwarder forwarder, FailureCallback callback) {
        this.kind = 9;
        this.primary = forwarder;
        this.secondary = callback;
    }

    /**
     * Kind 4 reports the failure and tells the signal listener. Kind 9 only signals failure,
     * without the throwable. Kind 11 closes the load tracker before passing the error on. Every
     * other kind ignores the error.
     */
    @Override
    public void handleError(Throwable error) {
        switch (this.kind) {
            case 4:
                String message = error.getMessage();
                com.google.android.gms.internal.ads.g1_2 state = AdRuntime.instance.sdkState;
                // The error is reported and the "sgf" event is recorded before the listener is
                // called, so a RemoteException from the listener cannot prevent either.
                com.google.android.gms.internal.ads.b1_2.d(state.e, state.f).a(error, "SignalGeneratorImpl.generateSignals");
                SignalGenerator.recordEvent((SignalGenerator) this.secondary, "sgf", "sgf_reason", message);
                try {
                    // String.valueOf turns a null message into "null", so a null message yields
                    // "Internal error. null". An empty message yields just "Internal error. ".
                    String text = String.valueOf(message);
                    ((SignalListener) this.primary).onError(text.length() != 0 ? "Internal error. ".concat(text) : new String("Internal error. "));
                    return;
                } catch (RemoteException e) {
                    AdLog.error("", e);
                    return;
                }
            case 9:
                ((FailureCallback) this.secondary).onFailure();
                return;
            case 11:
                // The tracker is finished first, so it is closed even if the downstream handler
                // then throws.
                LoadTracker.finish((LoadTracker) this.secondary);
                ((ErrorHandler) this.primary).handleError(error);
                return;
            default:
                return;
        }
    }

    /**
     * The tracker goes to secondary and the handler to primary, the reverse of the parameter
     * order, matching the casts in handleError and handleResult.
     */
    public TaskHolder(LoadTracker tracker, ErrorHandler errorHandler) {
        this.kind = 11;
        this.secondary = tracker;
        this.primary = errorHandler;
    }

    public TaskHolder(String name, Bundle bundle) {
        this.kind = 8;
        this.primary = name;
        this.secondary = bundle;
    }

    public TaskHolder(RenderCoordinator coordinator, com.google.android.gms.internal.ads.t1_2 webView) {
        this.kind = 21;
        this.primary = coordinator;
        this.secondary = webView;
    }

    public TaskHolder(com.google.android.gms.internal.ads.p1_2 useCase, ContextProvider delegate) {
        this.kind = 10;
        this.primary = useCase;
        this.secondary = delegate;
    }

    /**
     * The loaded flag is not read. Kind 14 posts a "validatorHtmlLoaded" message carrying the
     * map's id through the messenger's bridge. Any other kind is handled as the kind 21 layout:
     * the coordinator is told it is ready before the stored object's S and q calls run.
     */
    @Override
    public void onStateUpdate(boolean loaded) {
        switch (this.kind) {
            case 14:
                NativeJsMessenger messenger = (NativeJsMessenger) this.primary;
                Map map = (Map) this.secondary;
                // Fails fast with a NullPointerException before any message is built.
                Objects.requireNonNull(messenger);
                HashMap message = new HashMap();
                message.put("messageType", "validatorHtmlLoaded");
                // A map without "id" puts a null id into the message rather than failing.
                message.put("id", (String) map.get("id"));
                messenger.bridge.send("sendMessageToNativeJs", message);
                return;
            default:
                RenderCoordinator coordinator = (RenderCoordinator) this.primary;
                com.google.android.gms.internal.ads.t1_2 webView = (com.google.android.gms.internal.ads.t1_2) this.secondary;
                coordinator.onReady();
                webView.S();
                ((com.google.android.gms.internal.ads.u1_2) webView.S0()).q();
                return;
        }
    }

    /**
     * Kind 28: the File is built lazily on first call from the context's cache directory and
     * reused afterwards. This only creates the path object, not the directory, and the method is
     * not synchronized, so racing first calls may each build one.
     */
    @Override
    public File getCacheFile() {
        if (((File) this.primary) == null) {
            this.primary = new File(((Context) this.secondary).getCacheDir(), "volley");
        }
        return (File) this.primary;
    }

    /**
     * Kind 27. Entries whose weak keys were cleared by the garbage collector are purged first. The
     * lookup key is built without a queue because it is only used for this lookup. With create
     * false, or when a list exists, the result may be null. Otherwise putIfAbsent decides between
     * racing creators, and the list that won is returned.
     */
    public List<Throwable> getThrowableList(Throwable th, boolean create) {
        while (true) {
            Reference<? extends Throwable> clearedKey = ((ReferenceQueue) this.secondary).poll();
            if (clearedKey != null) {
                ((ConcurrentHashMap) this.primary).remove(clearedKey);
            } else {
                WeakThrowableKey key = new WeakThrowableKey(th, null);
                List<Throwable> list = (List) ((ConcurrentHashMap) this.primary).get(key);
                if (!create || list != null) {
                    return list;
                }
                // A synchronized Vector with room for two, so callers may append from several
                // threads.
                Vector created = new Vector(2);
                List<Throwable> existing = (List) ((ConcurrentHashMap) this.primary).putIfAbsent(new WeakThrowableKey(th, (ReferenceQueue) this.secondary), created);
                return existing == null ? created : existing;
            }
        }
    }

    /**
     * Synchronized, so only one snapshot is built. It copies primary on the first call, and later
     * changes to primary are not reflected in the returned map.
     */
    public synchronized Map<String, String> getCachedMap() {
        if (((Map) this.secondary) == null) {
            this.secondary = Collections.unmodifiableMap(new HashMap((Map) this.primary));
        }
        return (Map) this.secondary;
    }

    public TaskHolder(CustomEventAdapter customEventAdapter, MediationCallback callback) {
        this.kind = 3;
        this.primary = customEventAdapter;
        this.secondary = callback;
    }

    public TaskHolder(ShowController controller, AdapterHolder holder) {
        this.kind = 20;
        this.primary = controller;
        this.secondary = holder;
    }

    /**
     * Reads no fields, so it works for any kind. Each call returns a new one-element set pairing
     * the reporter with the default executor.
     */
    public Set<ListenerEntry<AdEventListener>> getEventListenerSet(AdEventReporter reporter) {
        return Collections.singleton(new ListenerEntry<>(reporter, AdExecutors.defaultExecutor));
    }

    public Set<ListenerEntry<RenderListener>> getRenderListenerSet(AdEventReporter reporter) {
        return Collections.singleton(new ListenerEntry<>(reporter, AdExecutors.defaultExecutor));
    }

    /**
     * Kind 25. The class must be one of the manager's supported primitives, with Void also
     * accepted so key data can be produced without a primitive. createPrimitive then refuses Void.
     * Any other unsupported class fails here, before the slots are set.
     */
    public TaskHolder(InternalKeyManager keyManager, Class cls) {
        this.kind = 25;
        if (keyManager.supportedPrimitives().contains(cls) || Void.class.equals(cls)) {
            this.primary = keyManager;
            this.secondary = cls;
            return;
        }
        throw new IllegalArgumentException(String.format("Given internalKeyMananger %s does not support primitive class %s", keyManager.toString(), cls.getName()));
    }

    /**
     * Uses the kind 6 layout. The reward is converted before reporting, and a binder failure is
     * logged, not thrown.
     */
    @Override
    public void setRewardResult(RewardItem rewardItem) {
        try {
            ((MediationListener) this.primary).report(rewardItem.toInternal());
        } catch (RemoteException e) {
            AdLog.error("", e);
        }
    }

    /**
     * A new parser is built from the manager's key factory on every call, with no caching.
     */
    public KeyFormatParser createKeyFormatParser() {
        return new KeyFormatParser(((InternalKeyManager) this.primary).keyFactory());
    }

    /**
     * The Void check comes first, and the key is validated before getPrimitive, so an invalid key
     * never reaches primitive creation. Any throwable, including checked GeneralSecurityException,
     * is rethrown unchanged through sneakyThrow.
     */
    public Object createPrimitive(ProtoMessage key) {
        try {
            if (Void.class.equals((Class) this.secondary)) {
                throw new GeneralSecurityException("Cannot create a primitive for Void");
            }
            ((InternalKeyManager) this.primary).validateKey(key);
            return ((InternalKeyManager) this.primary).getPrimitive(key, (Class) this.secondary);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The bytes are parsed with the key-format parser, and the parsed message is serialized again
     * as the value. A ProtoParseException is mapped to GeneralSecurityException.
     */
    public KeyDataMessage newKeyData(ProtoBytes serializedKey) throws GeneralSecurityException {
        try {
            ProtoMessage key = createKeyFormatParser().parse(serializedKey);
            KeyDataBuilder builder = KeyDataMessage.newBuilder();
            String typeUrl = ((InternalKeyManager) this.primary).getKeyType();
            // A builder whose instance may be shared copies it before the first write and then
            // clears the flag, so the same check before later setters finds nothing to copy unless
            // the flag is set again.
            if (builder.needsCopy) {
                builder.copyOnWrite();
                builder.needsCopy = false;
            }
            KeyDataMessage.setTypeUrl(builder.instance, typeUrl);
            ProtoBytes value = key.toBytes();
            if (builder.needsCopy) {
                builder.copyOnWrite();
                builder.needsCopy = false;
            }
            KeyDataMessage.setValue(builder.instance, value);
            int materialType = ((InternalKeyManager) this.primary).getMaterialType();
            if (builder.needsCopy) {
                builder.copyOnWrite();
                builder.needsCopy = false;
            }
            KeyDataMessage.setMaterialType(builder.instance, materialType);
            return builder.build();
        } catch (ProtoParseException e) {
            throw new GeneralSecurityException("Unexpected proto", e);
        }
    }

    /**
     * Deliberately empty; this holder needs no setup from the extractor output.
     */
    @Override
    public void onInit(ClockAdjuster clockAdjuster, OutputSink outputSink, TrackIdSource trackIdSource) {
    }

    public TaskHolder(RendererProvider provider, com.google.android.gms.internal.ads.t1_2 webView) {
        this.kind = 13;
        this.primary = provider;
        this.secondary = webView;
    }

    /**
     * A parse failure becomes a GeneralSecurityException naming the format class, thrown without a
     * throws clause.
     */
    public ProtoMessage parseFrom(ProtoBytes serializedKeyFormat) {
        try {
            return createKeyFormatParser().parse(serializedKeyFormat);
        } catch (ProtoParseException e) {
            throw sneakyThrow(new GeneralSecurityException("Failures parsing proto of type " + ((InternalKeyManager) this.primary).keyFactory().formatClass.getName(), e));
        }
    }

    public TaskHolder(PingStore store, PingRecord record) {
        this.kind = 19;
        this.primary = store;
        this.secondary = record;
    }

    /**
     * The listener is stored in primary and the generator in secondary, which is the layout
     * handleError and handleResult cast to for kind 4.
     */
    public TaskHolder(SignalGenerator generator, SignalListener listener) {
        this.kind = 4;
        this.primary = listener;
        this.secondary = generator;
    }

    /**
     * Kind 22: the argument is the listener, while the event and throwable were captured at
     * construction, so the same holder can notify many listeners.
     */
    @Override
    public void dispatchError(Object listener) {
        ErrorEvent event = (ErrorEvent) this.primary;
        Throwable th = (Throwable) this.secondary;
        ErrorListener errorListener = (ErrorListener) listener;
        errorListener.onError(event.target, event.tag, th);
    }

    /**
     * Kind 4 validates the query result and reports success or a specific failure, recording an
     * "sgs" or "sgf" event. Kind 9 hands the result to the forwarder. Kind 11 finishes the tracker
     * first. Any other kind calls G on the result with a string and a map, as kind 16 stores.
     */
    @Override
    public void handleResult(Object result) {
        switch (this.kind) {
            case 4:
                QueryResult queryResult = (QueryResult) result;
                // When the flag is off the result is not inspected at all and no signal event is
                // recorded.
                if (!FlagRegistry.instance.values.get(Flags.queryInfoEnabled).booleanValue()) {
                    try {
                        ((SignalListener) this.primary).onError("QueryInfo generation has been disabled.");
                        return;
                    } catch (RemoteException e) {
                        String errorText = String.valueOf(e);
                        // The exception text is appended with no separator, for example "QueryInfo
                        // generation has been disabled.android.os.RemoteException".
                        AdLog.warn(errorText.length() != 0 ? "QueryInfo generation has been disabled.".concat(errorText) : new String("QueryInfo generation has been disabled."));
                        return;
                    }
                } else try {
                    // A null result still counts as success, with null arguments and the request
                    // id "-1".
                    if (queryResult == null) {
                        ((SignalListener) this.primary).onSuccess(null, null, null);
                        SignalGenerator.recordEvent((SignalGenerator) this.secondary, "sgs", "rid", "-1");
                        return;
                    }
                    JSONObject json;
                    try {
                        json = new JSONObject(queryResult.requestJson);
                    } catch (JSONException e) {
                        AdLog.isLoggable(Log.WARN);
                        SignalListener listener = (SignalListener) this.primary;
                        String errorText = String.valueOf(e);
                        // 33 is the length of the fixed prefix, so the builder is presized
                        // exactly.
                        listener.onError(new StringBuilder(errorText.length() + 33).append("Internal error for request JSON: ").append(errorText).toString());
                        SignalGenerator.recordEvent((SignalGenerator) this.secondary, "sgf", "sgf_reason", "request_invalid");
                        return;
                    }
                    // optString with a default of "" makes a missing key and an empty value both
                    // end in the "rid_missing" failure.
                    String requestId = json.optString("request_id", "");
                    if (TextUtils.isEmpty(requestId)) {
                        AdLog.isLoggable(Log.WARN);
                        ((SignalListener) this.primary).onError("Internal error: request ID is empty in request JSON.");
                        SignalGenerator.recordEvent((SignalGenerator) this.secondary, "sgf", "sgf_reason", "rid_missing");
                        return;
                    }
                    if (FlagRegistry.instance.values.get(Flags.cacheRequestJson).booleanValue()) {
                        RequestCache cache = ((SignalGenerator) this.secondary).requestCache;
                        String requestJson = queryResult.requestJson;
                        // Locking the cache makes the insert and the following trim one step for
                        // any other code that synchronizes on the cache. Each entry pairs the
                        // current clock time with the raw request JSON, keyed by request id.
                        synchronized (cache) {
                            cache.entries.put(requestId, new Pair<>(AdRuntime.instance.clock.now(), requestJson));
                            cache.trim();
                        }
                    }
                    ((SignalListener) this.primary).onSuccess(queryResult.query, queryResult.requestJson, queryResult.payload);
                    // The success event is recorded after the listener call, so a RemoteException
                    // there skips it.
                    SignalGenerator.recordEvent((SignalGenerator) this.secondary, "sgs", "rid", requestId);
                    return;
                } catch (RemoteException e) {
                    AdLog.error("", e);
                    return;
                }
            case 9:
                ((ResultForwarder) this.primary).dispatchError(result);
                return;
            case 11:
                LoadResult loadResult = (LoadResult) result;
                LoadTracker.finish((LoadTracker) this.secondary);
                ((ErrorHandler) this.primary).handleResult(loadResult);
                return;
            default:
                ((com.google.android.gms.internal.ads.t1_2) result).G((String) this.primary, (Map) this.secondary);
                return;
        }
    }

    /**
     * Kind 20. Immersive mode is set first. A renderer version below the flagged minimum gets the
     * plain show(), and any other version gets showWithContext. For example, with a minimum of 3
     * and version 2, show() is used. Anything the delegate throws becomes an AdapterException,
     * which leaves as a ShowException carrying the original cause.
     */
    @Override
    public void onShow(boolean immersive, Context context, AdSession session) throws ShowException {
        ShowController controller = (ShowController) this.primary;
        AdapterHolder holder = (AdapterHolder) this.secondary;
        Objects.requireNonNull(controller);
        try {
            holder.adapter.setImmersiveMode(immersive);
            int version = controller.versionInfo.g;
            if (version < FlagRegistry.instance.values.get(Flags.minRendererVersion).intValue()) {
                AdapterWrapper wrapper = holder.adapter;
                Objects.requireNonNull(wrapper);
                try {
                    wrapper.delegate.show();
                } catch (Throwable e) {
                    throw new AdapterException(e);
                }
            } else {
                AdapterWrapper wrapper = holder.adapter;
                Objects.requireNonNull(wrapper);
                try {
                    wrapper.delegate.showWithContext(new WrappedObject<>(context));
                } catch (Throwable e) {
                    throw new AdapterException(e);
                }
            }
        } catch (AdapterException e) {
            AdLog.isLoggable(Log.INFO);
            throw new ShowException(e.getCause());
        }
    }

    // Scans MPEG-PS pack headers for the system clock reference closest to the target time.
    @Override
    public SeekResult findSeekPoint(ExtractorSource source, long targetTimeUs) {
        // The window is at most 20000 bytes from the current position, or fewer near the end. For
        // example, a length of 50000 at position 40000 gives 10000. Offsets below are relative to
        // position.
        long position = source.getPosition();
        int bytesToSearch = (int) Math.min(20000L, source.getLength() - position);
        ((PacketBuffer) this.secondary).resetSize(bytesToSearch);
        ((BufferedSource) source).peekFully(((PacketBuffer) this.secondary).data, 0, bytesToSearch, false);
        PacketBuffer input = (PacketBuffer) this.secondary;
        // Offset just past the last pack whose structure was fully walked. It becomes the resume
        // point in the underestimated result.
        int endOfLastPacketPosition = -1;
        long lastPacketTimestampUs = PsTimestampReader.TIME_UNSET;
        int startOfLastPacketPosition = -1;
        // Four bytes are needed to peek a start code.
        while (input.bytesLeft() >= 4) {
            // 442 is 0x000001BA, the MPEG program stream pack start code. Any other value advances
            // by one byte to resynchronise.
            if (ByteUtil.peekInt(input.data, input.getPosition()) != 442) {
                input.skipBytes(1);
            } else {
                input.skipBytes(4);
                long scrValueUs = PsTimestampReader.readScrValue(input);
                // A pack whose SCR cannot be read is skipped for timing but still walked
                // structurally.
                if (scrValueUs != PsTimestampReader.TIME_UNSET) {
                    long scrTimeUs = ((ClockAdjuster) this.primary).adjustTimestamp(scrValueUs);
                    // First pack already past the target means the guess was too late; otherwise
                    // seek to the previous pack.
                    if (scrTimeUs > targetTimeUs) {
                        if (lastPacketTimestampUs == PsTimestampReader.TIME_UNSET) {
                            return SeekResult.overestimated(scrTimeUs, position);
                        }
                        return SeekResult.found(position + startOfLastPacketPosition);
                    } else if (100000 + scrTimeUs > targetTimeUs) {
                        return SeekResult.found(position + input.getPosition());
                    } else {
                        lastPacketTimestampUs = scrTimeUs;
                        startOfLastPacketPosition = input.getPosition();
                    }
                }
                // The limit is where the buffer ends, used to abandon a truncated pack.
                int limit = input.limit();
                // Skips nine bytes and reads the tenth, whose low three bits give the stuffing
                // length. For example, 0xFA gives 2.
                if (input.bytesLeft() >= 10) {
                    input.skipBytes(9);
                    int packHeaderStufferSize = input.readUnsignedByte() & 7;
                    if (input.bytesLeft() >= packHeaderStufferSize) {
                        input.skipBytes(packHeaderStufferSize);
                        if (input.bytesLeft() >= 4) {
                            // 443 is 0x000001BB, the system header start code. Its two-byte length
                            // lets the whole header be skipped.
                            if (ByteUtil.peekInt(input.data, input.getPosition()) == 443) {
                                input.skipBytes(4);
                                int systemHeaderLength = input.readUnsignedShort();
                                if (input.bytesLeft() < systemHeaderLength) {
                                    // A truncated system header ends the scan. The loop condition
                                    // then fails because no bytes remain.
                                    input.setPosition(limit);
                                    endOfLastPacketPosition = input.getPosition();
                                    continue;
                                }
                                input.skipBytes(systemHeaderLength);
                            }
                            // Skips PES packets until the next pack start (442), the program end
                            // code 441 (0x000001B9), or any word without the 0x000001 prefix.
                            while (true) {
                                if (input.bytesLeft() >= 4) {
                                    int nextStartCode = ByteUtil.peekInt(input.data, input.getPosition());
                                    if (nextStartCode == 442 || nextStartCode == 441 || (nextStartCode >>> 8) != 1) {
                                        break;
                                    }
                                    input.skipBytes(4);
                                    if (input.bytesLeft() < 2) {
                                        input.setPosition(limit);
                                        break;
                                    }
                                    int pesPacketLength = input.readUnsignedShort();
                                    // The length is clamped to the buffer limit, so an oversized
                                    // PES length cannot move past the peeked data.
                                    input.setPosition(Math.min(input.limit(), input.getPosition() + pesPacketLength));
                                } else {
                                    break;
                                }
                            }
                        } else {
                            input.setPosition(limit);
                        }
                    } else {
                        input.setPosition(limit);
                    }
                } else {
                    input.setPosition(limit);
                }
                endOfLastPacketPosition = input.getPosition();
            }
        }
        // If every timestamped pack was more than 100 ms before the target, the search resumes
        // after the last walked pack with that timestamp. With no timestamped pack at all, NONE is
        // returned.
        return lastPacketTimestampUs != PsTimestampReader.TIME_UNSET ? SeekResult.underestimated(lastPacketTimestampUs, position + endOfLastPacketPosition) : SeekResult.NONE;
    }

    public TaskHolder(NativeJsMessenger messenger, Map map) {
        this.kind = 14;
        this.primary = messenger;
        this.secondary = map;
    }

    public void dispatchStateChanged(String state) {
        try {
            JSONObject json = new JSONObject().put("state", state);
            ((com.google.android.gms.internal.ads.t1_2) this.primary).v("onStateChanged", json);
        } catch (JSONException e) {
            AdLog.error("Error occurred while dispatching state change.", e);
        }
    }

    /**
     * Kind 19. Inserts one row into offline_buffered_pings, storing eventState minus one, so state
     * 1 is stored as 0. When a ping service is available, the store's context is handed to it.
     * Binder failures are only reported. The result is always null.
     */
    @Override
    public Object apply(Object input) {
        PingStore store = (PingStore) this.primary;
        PingRecord record = (PingRecord) this.secondary;
        SQLiteDatabase database = (SQLiteDatabase) input;
        Objects.requireNonNull(store);
        ContentValues contentValues = new ContentValues();
        contentValues.put("timestamp", Long.valueOf(record.timestamp));
        contentValues.put("gws_query_id", record.queryId);
        contentValues.put("url", record.url);
        contentValues.put("event_state", Integer.valueOf(record.eventState - 1));
        database.insert("offline_buffered_pings", null, contentValues);
        com.google.android.gms.ads.internal.util.g_2 util = AdRuntime.instance.util;
        PingService service = com.google.android.gms.ads.internal.util.g_2.c(store.context);
        if (service != null) {
            try {
                service.submitContext(new WrappedObject<>(store.context));
            } catch (RemoteException e) {
                AdLog.reportFailure();
            }
        }
        return null;
    }

    /**
     * Sends the four integers under their own names as "onSizeChanged".
     */
    public void dispatchSizeChanged(int x, int y, int width, int height) {
        try {
            JSONObject json = new JSONObject().put("x", x).put("y", y).put("width", width).put("height", height);
            ((com.google.android.gms.internal.ads.t1_2) this.primary).v("onSizeChanged", json);
        } catch (JSONException e) {
            AdLog.error("Error occurred while dispatching size change.", e);
        }
    }

    /**
     * Density is widened to double because JSONObject stores floating values as double.
     */
    public void dispatchScreenInfo(int width, int height, int maxWidth, int maxHeight, float density, int rotation) {
        try {
            JSONObject json = new JSONObject().put("width", width).put("height", height).put("maxSizeWidth", maxWidth).put("maxSizeHeight", maxHeight).put("density", (double) density).put("rotation", rotation);
            ((com.google.android.gms.internal.ads.t1_2) this.primary).v("onScreenInfoChanged", json);
        } catch (JSONException e) {
            AdLog.error("Error occurred while obtaining screen information.", e);
        }
    }

    /**
     * Kind 24: replaces the buffer's data with the shared empty array and a limit of zero,
     * dropping any peeked bytes.
     */
    @Override
    public void clearBuffer() {
        byte[] empty = ByteConstants.EMPTY;
        ((PacketBuffer) this.secondary).resetData(empty, 0);
    }

    public TaskHolder(MediationListener listener, MediationAdapter adapter) {
        this.kind = 6;
        this.primary = listener;
        this.secondary = adapter;
    }

    public TaskHolder(DatabaseHelper helper, TaskExecutor executor) {
        this.kind = 18;
        this.primary = helper;
        this.secondary = executor;
    }

    public TaskHolder(Context context) {
        this.kind = 28;
        this.secondary = context;
        this.primary = null;
    }

    /**
     * Stores the application context rather than the given one, so the holder does not keep a
     * shorter-lived context alive. The receiver gets this holder while the constructor is still
     * running; primary is already set but secondary is not.
     */
    public TaskHolder(Context context, Handler handler, ReceiverListener listener) {
        this.kind = 29;
        this.primary = context.getApplicationContext();
        this.secondary = new HandlerReceiver(this, handler, listener);
    }

    public TaskHolder(com.google.android.gms.internal.ads.t1_2 webView, String action) {
        this.kind = 7;
        this.primary = webView;
        this.secondary = action;
    }

    public TaskHolder(String tag, CompletionCallback callback) {
        this.kind = 2;
        this.primary = tag;
        this.secondary = callback;
    }

    /**
     * Kind 16 pairs a fixed method name with a message map. handleResult's default branch passes
     * both to G.
     */
    public TaskHolder(Map map) {
        this.kind = 16;
        this.primary = "sendMessageToNativeJs";
        this.secondary = map;
    }

    public TaskHolder(Executor executor, WorkItem item) {
        this.kind = 15;
        this.primary = executor;
        this.secondary = item;
    }

    public TaskHolder(ErrorEvent event, Throwable th) {
        this.kind = 22;
        this.primary = event;
        this.secondary = th;
    }

    /**
     * The 4-byte BitArray is reused for every four-byte program entry in parseTsPackets.
     */
    public TaskHolder(TsPayloadReaderMap readerMap) {
        this.kind = 26;
        this.secondary = readerMap;
        this.primary = new BitArray(new byte[4], 4, 0);
    }

    /**
     * Kind 8: logs the stored name and bundle with "am" as the first argument.
     */
    @Override
    public void logTo(EventLogger logger) {
        logger.logEvent("am", (String) this.primary, (Bundle) this.secondary);
    }

    /**
     * Erasure turns the cast into a no-op, so checked exceptions escape without a throws clause.
     * The RuntimeException return type lets callers write throw sneakyThrow(...) for flow
     * analysis; it never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Kind 24 starts with an empty buffer, which findSeekPoint resizes to each search window.
     */
    public TaskHolder(ClockAdjuster clockAdjuster) {
        this.kind = 24;
        this.primary = clockAdjuster;
        this.secondary = new PacketBuffer(0);
    }

    /**
     * Reads a program association section. Table id 0 and the section-syntax bit are required. The
     * six skipped bytes are the rest of the header, and each four-byte entry holds a 16-bit
     * program number, 3 reserved bits and a 13-bit PID. For example, 16 bytes left gives four
     * entries.
     */
    @Override
    public void parseTsPackets(PacketBuffer input) {
        if (input.readUnsignedByte() == 0 && (input.readUnsignedByte() & 128) != 0) {
            input.skipBytes(6);
            for (int i = input.bytesLeft() / 4; i > 0; i--) {
                input.readBitsInto((BitArray) this.primary, 4);
                int programNumber = ((BitArray) this.primary).readBits(16);
                ((BitArray) this.primary).skipBits(3);
                // Program number 0 carries the network PID, which gets no reader.
                if (programNumber == 0) {
                    ((BitArray) this.primary).skipBits(13);
                } else {
                    int pid = ((BitArray) this.primary).readBits(13);
                    // A PID that already has a reader keeps it and is not counted again.
                    if (((TsPayloadReaderMap) this.secondary).payloadReaders.get(pid) == null) {
                        ((TsPayloadReaderMap) this.secondary).payloadReaders.put(pid, new SectionPayloadAdapter(new ProgramMapReader((TsPayloadReaderMap) this.secondary, pid)));
                        ((TsPayloadReaderMap) this.secondary).remainingPmtCount++;
                    }
                }
            }
            ((TsPayloadReaderMap) this.secondary).payloadReaders.remove(0);
        }
    }

    /**
     * Kind 2: the callback is completed with null rather than an error, so whoever waits on it
     * resumes.
     */
    @Override
    public void onLoadFailed(LoadError loadError) {
        String tag = (String) this.primary;
        int length = String.valueOf(tag).length();
        String descr = loadError.toString();
        new StringBuilder(length + 21 + String.valueOf(descr).length());
        AdLog.isLoggable(Log.WARN);
        ((CompletionCallback) this.secondary).complete(null);
    }
}
