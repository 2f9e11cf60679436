/*
 * Wraps one of many unrelated ad, media and UI objects in a single Runnable, so it can be posted
 * to a thread or executor and later perform one fixed action. Each constructor stores its argument
 * as the target and fixes a type code. run() branches on that code, casts the target back to the
 * type that constructor accepted, and does that one action. Actions include firing a callback,
 * clearing buffers, draining a blocking queue or posting more work to an executor. Instances share
 * no state of their own; actions reach shared singletons such as AdServices.INSTANCE and
 * FlagRegistry.INSTANCE. Two private helpers hold the longer actions for inspector reports and
 * initialization timeouts.
 */
package app.tasks;

import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.internal.util.f_2;
import com.google.android.gms.internal.ads.a1_2;
import com.google.android.gms.internal.ads.a2_2;
import com.google.android.gms.internal.ads.b4;
import com.google.android.gms.internal.ads.b_2;
import com.google.android.gms.internal.ads.c0_2;
import com.google.android.gms.internal.ads.h0_2;
import com.google.android.gms.internal.ads.n1_2;
import com.google.android.gms.internal.ads.u1_2;
import com.google.android.gms.internal.ads.w1_2;
import com.google.android.gms.internal.ads.w3;
import com.google.android.gms.internal.ads.z1_2;
import com.google.android.gms.internal.ads.z3;
import com.google.android.gms.internal.ads.zzbra;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import app.ads.AdFailureListener;
import app.ads.AdWebView;
import app.ads.DispatchRunnable;
import app.ads.EnvironmentCheck;
import app.ads.EventPayload;
import app.ads.ExtractorHolder;
import app.ads.FlagConstants;
import app.ads.FlagRegistry;
import app.ads.Flusher;
import app.ads.InitFailureNotifier;
import app.ads.InitSuccessNotifier;
import app.ads.InitializationCallback;
import app.ads.InitializationTracker;
import app.ads.Inspector;
import app.ads.InspectorData;
import app.ads.LoadCallback;
import app.ads.LoaderReleaseListener;
import app.ads.MainThreadPoster;
import app.ads.MediaPeriodCallback;
import app.ads.PingSender;
import app.ads.PlaybackTask;
import app.ads.PlayerStateReporter;
import app.ads.ReportInfo;
import app.ads.SampleQueue2;
import app.ads.ScheduledCallback;
import app.ads.ScheduledTask;
import app.ads.ShowTracker;
import app.ads.StateMachine;
import app.ads.TimeoutTask;

import core.AdServices;
import errors.AdErrors;
import logging.Logger;
import ui.WorkItem;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActionRunnable implements Runnable {
    // Selects which action run() performs on the target.
    public final int taskType;
    /**
     * Argument given to the constructor. Both fields are final and each constructor pairs one
     * parameter type with one code, so the first cast in run() always matches the object stored
     * here.
     */
    public final Object target;

    public ActionRunnable(AdOverlay overlay) {
        this.taskType = 0;
        this.target = overlay;
    }

    public ActionRunnable(WorkItem workItem) {
        this.taskType = 1;
        this.target = workItem;
    }

    public ActionRunnable(com.google.android.gms.ads.internal.util.f_2 settings) {
        this.taskType = 2;
        this.target = settings;
    }

    public ActionRunnable(b_2 mediaPeriod) {
        this.taskType = 3;
        this.target = mediaPeriod;
    }

    public ActionRunnable(LoaderReleaseListener releaseListener) {
        this.taskType = 4;
        this.target = releaseListener;
    }

    public ActionRunnable(androidx.appcompat.widget.q_2 holder) {
        this.taskType = 5;
        this.target = holder;
    }

    public ActionRunnable(MainThreadPoster mainThreadPoster) {
        this.taskType = 6;
        this.target = mainThreadPoster;
    }

    public ActionRunnable(StateMachine stateMachine) {
        this.taskType = 7;
        this.target = stateMachine;
    }

    public ActionRunnable(InitFailureNotifier failureNotifier) {
        this.taskType = 8;
        this.target = failureNotifier;
    }

    public ActionRunnable(InitSuccessNotifier successNotifier) {
        this.taskType = 9;
        this.target = successNotifier;
    }

    public ActionRunnable(c0_2 pinger) {
        this.taskType = 10;
        this.target = pinger;
    }

    public ActionRunnable(PlaybackTask playbackTask) {
        this.taskType = 11;
        this.target = playbackTask;
    }

    public ActionRunnable(PlayerStateReporter stateReporter) {
        this.taskType = 12;
        this.target = stateReporter;
    }

    public ActionRunnable(n1_2 videoListener) {
        this.taskType = 13;
        this.target = videoListener;
    }

    public ActionRunnable(u1_2 webViewClient) {
        this.taskType = 14;
        this.target = webViewClient;
    }

    public ActionRunnable(w1_2 webView) {
        this.taskType = 15;
        this.target = webView;
    }

    public ActionRunnable(z1_2 initializer) {
        this.taskType = 16;
        this.target = initializer;
    }

    public ActionRunnable(a2_2 timedDisplay) {
        this.taskType = 17;
        this.target = timedDisplay;
    }

    public ActionRunnable(AtomicReference atomicReference) {
        this.taskType = 18;
        this.target = atomicReference;
    }

    public ActionRunnable(ShowTracker showTracker) {
        this.taskType = 19;
        this.target = showTracker;
    }

    public ActionRunnable(Flusher flusher) {
        this.taskType = 20;
        this.target = flusher;
    }

    /**
     * The tag argument is never read. It only gives this overload a signature distinct from the
     * single-argument q_2 constructor, which stores code 5 instead of 21 for the same kind of
     * target.
     */
    public ActionRunnable(androidx.appcompat.widget.q_2 pingHolder, RunnableTag tag) {
        this.taskType = 21;
        this.target = pingHolder;
    }

    public ActionRunnable(InitializationTracker tracker) {
        this.taskType = 22;
        this.target = tracker;
    }

    public ActionRunnable(Inspector inspector) {
        this.taskType = 23;
        this.target = inspector;
    }

    public ActionRunnable(ScheduledTask scheduledTask) {
        this.taskType = 24;
        this.target = scheduledTask;
    }

    public ActionRunnable(ScheduledCallback scheduledCallback) {
        this.taskType = 25;
        this.target = scheduledCallback;
    }

    public ActionRunnable(w3 adHandler) {
        this.taskType = 26;
        this.target = adHandler;
    }

    public ActionRunnable(a1_2 adSource) {
        this.taskType = 27;
        this.target = adSource;
    }

    public ActionRunnable(z3 loader) {
        this.taskType = 28;
        this.target = loader;
    }

    public ActionRunnable(b4 loader) {
        this.taskType = 29;
        this.target = loader;
    }

    /**
     * Builds a JSON snapshot of the inspector's data and passes it to the web view as
     * window.inspectorInfo. The object is filled while holding the data's lock, so the expiry
     * check and the networkExtras overwrite happen with no other holder of that lock in between.
     * dispatch runs only after the lock is released.
     */
    private final void sendInspectorInfo() {
        Inspector inspector = (Inspector) this.target;
        AdWebView webView = inspector.webView;
        InspectorData data = inspector.data;
        JSONObject object;
        synchronized (data) {
            object = new JSONObject();
            try {
                object.put("platform", "ANDROID");
                object.put("internalSdkVersion", data.internalSdkVersion);
                object.put("adapters", data.adapterRegistry.toJson());
                // The expiration is compared in whole seconds, truncated by integer division. With
                // an expiration of 50 and a clock of 50,999 ms, the current second is 50 and 50 <
                // 50 is false, so the extras are kept. At 51,000 ms they are replaced.
                long expiration = data.networkExtrasExpiration;
                AdServices services = AdServices.INSTANCE;
                // Stale network extras are replaced by an empty object.
                if (expiration < services.clock.currentTimeMillis() / 1000L) {
                    // The replacement is written back into data, so later snapshots also see the
                    // empty object, not only this one.
                    data.networkExtras = "{}";
                }
                object.put("networkExtras", data.networkExtras);
                object.put("adSlots", data.getAdSlots());
                object.put("appInfo", data.appInfoProvider.toJson());
                // cld comes from the runtime settings and is parsed into a nested JSON object only
                // when non-empty. Text that is not valid JSON throws JSONException, which stops
                // filling at this key.
                String cld = services.runtime.getSettings().n().e;
                if (!TextUtils.isEmpty(cld)) {
                    object.put("cld", new JSONObject(cld));
                }
                FlagRegistry registry = FlagRegistry.INSTANCE;
                // Policy violations are added only when their flag is on and the stored string is
                // non-empty. Like cld, they are parsed into a nested object rather than added as a
                // string.
                if (registry.flagStore.get(FlagConstants.POLICY_VIOLATIONS_ENABLED).booleanValue() && !TextUtils.isEmpty(data.policyViolations)) {
                    Logger.log(Log.DEBUG);
                    object.put("policyViolations", new JSONObject(data.policyViolations));
                }
                // openAction and gesture are added together under one flag, after every other key.
                if (registry.flagStore.get(FlagConstants.GESTURES_ENABLED).booleanValue()) {
                    object.put("openAction", data.openAction);
                    object.put("gesture", data.gesture);
                }
            } catch (JSONException e) {
                // The failure is reported under the tag Inspector.toJson and not rethrown. The
                // partly filled object, holding every key put before the failure, is still
                // dispatched below.
                AdServices.INSTANCE.runtime.reportException(e, "Inspector.toJson");
                Logger.log(Log.WARN);
            }
        }
        webView.dispatch("window.inspectorInfo", object.toString());
    }

    /**
     * Marks initialization as timed out unless the tracker has already completed. Holding the
     * tracker's lock makes the completed check and both updates a single step for any code that
     * also synchronizes on the tracker.
     */
    private final void onTimeout() {
        InitializationTracker tracker = (InitializationTracker) this.target;
        synchronized (tracker) {
            if (!tracker.completed) {
                // Milliseconds of elapsed realtime since startTime, narrowed to int. A start 2,500
                // ms ago gives 2500; only spans beyond Integer.MAX_VALUE ms, about 24.8 days,
                // would wrap.
                int elapsedMs = (int) (AdServices.INSTANCE.clock.elapsedRealtime() - tracker.startTime);
                // Stores a status marked false, with the elapsed time and the message "Timeout.",
                // under the MobileAds class name used as key.
                tracker.adapterStatuses.put("com.google.android.gms.ads.MobileAds", new zzbra("com.google.android.gms.ads.MobileAds", false, elapsedMs, "Timeout."));
                // The future fails with a message-less Exception only after the timeout status
                // above is stored, so anything reacting to the failure can already find that
                // status.
                tracker.initFuture.setException(new Exception());
            }
        }
    }

    /**
     * Selects the action by taskType through nested comparisons. Code 28 has no test of its own
     * and reaches the final else, which casts to z3. Code 26 reports the error built by
     * AdErrors.create(4, null, null) to the listener at the w3 target's d.h. Code 27 follows the
     * a1_2 target's h, cast to w3, to its d.g and calls onLoaded(). Every action runs on whichever
     * thread calls run().
     */
    @Override
    public final void run() {
        int type = this.taskType;
        // Codes 0, 1 and 2 are handled in the outermost else branches at the end of this method.
        // They call dismiss() on the overlay, perform() on the work item and r() on the f_2
        // target, then return.
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type == 4) {
                            // Code 4 reaches the target as b_2 through LoaderReleaseListener and
                            // resets every sample queue in its t array with true. A queue that
                            // still holds a DRM session also loses its session and its format
                            // reference.
                            for (SampleQueue2 sampleQueue : ((b_2) ((LoaderReleaseListener) this.target)).t) {
                                sampleQueue.reset(true);
                                if (sampleQueue.drmSession != null) {
                                    sampleQueue.drmSession = null;
                                    sampleQueue.format = null;
                                }
                            }
                            // After the queues are reset, the holder's extractor is cleared if
                            // set. extractorInput is nulled whether or not an extractor was
                            // present.
                            ExtractorHolder extractorHolder = ((b_2) ((LoaderReleaseListener) this.target)).m;
                            if (extractorHolder.extractor != null) {
                                extractorHolder.extractor = null;
                            }
                            extractorHolder.extractorInput = null;
                        } else if (type != 5) {
                            if (type != 6) {
                                // Code 7 calls moveToState(3) on the state machine. The failure
                                // and success notifications for codes 8 and 9 sit in the else
                                // branches further down.
                                if (type == 7) {
                                    ((StateMachine) this.target).moveToState(3);
                                } else if (type != 8) {
                                    if (type != 9) {
                                        if (type != 10) {
                                            if (type != 11) {
                                                if (type != 12) {
                                                    if (type != 13) {
                                                        if (type != 14) {
                                                            if (type != 15) {
                                                                if (type == 16) {
                                                                    // Code 16 fetches the settings through
                                                                    // getSettings(), calls m() on them, and reads the w
                                                                    // flag under the lock of their a field.
                                                                    z1_2 initializer = (z1_2) this.target;
                                                                    f_2 settings = AdServices.INSTANCE.runtime.getSettings();
                                                                    settings.m();
                                                                    boolean versionStored = false;
                                                                    synchronized (settings.a) {
                                                                        if (settings.w) {
                                                                            versionStored = true;
                                                                        }
                                                                    }
                                                                    // Only when w is set is the stored value x, also
                                                                    // read after m() under the a lock, checked by
                                                                    // settingsValidator against the initializer's e and
                                                                    // f.e. A failed check applies k(false) and l("") to
                                                                    // the settings. A passing check, or a clear w,
                                                                    // changes nothing.
                                                                    if (versionStored) {
                                                                        f_2 latestSettings = AdServices.INSTANCE.runtime.getSettings();
                                                                        latestSettings.m();
                                                                        String storedVersion;
                                                                        synchronized (latestSettings.a) {
                                                                            storedVersion = latestSettings.x;
                                                                        }
                                                                        if (!AdServices.INSTANCE.settingsValidator.isValid(initializer.e, storedVersion, initializer.f.e)) {
                                                                            AdServices.INSTANCE.runtime.getSettings().k(false);
                                                                            AdServices.INSTANCE.runtime.getSettings().l("");
                                                                        }
                                                                    }
                                                                } else if (type != 17) {
                                                                    if (type == 18) {
                                                                        // getAndSet(null) takes the runnable out atomically.
                                                                        // If this action runs several times or on several
                                                                        // threads at once, the stored runnable runs at most
                                                                        // once, and later runs see null and do nothing.
                                                                        Runnable runnable = (Runnable) ((AtomicReference) this.target).getAndSet(null);
                                                                        if (runnable != null) {
                                                                            runnable.run();
                                                                        }
                                                                    } else if (type == 19) {
                                                                        // Code 19 treats running as the show timeout. Under
                                                                        // the tracker's lock it logs, reports a show failure
                                                                        // with an EventPayload, then sets timedOut. Because
                                                                        // timedOut is set after onShowFailed returns, code
                                                                        // inside that call still sees its earlier value.
                                                                        ShowTracker showTracker = (ShowTracker) this.target;
                                                                        synchronized (showTracker) {
                                                                            Logger.error("Timeout waiting for show call succeed to be called.");
                                                                            showTracker.onShowFailed(new EventPayload("Timeout for show call succeed."));
                                                                            showTracker.timedOut = true;
                                                                        }
                                                                    } else if (type == 20) {
                                                                        ((Flusher) this.target).flush();
                                                                    } else if (type == 21) {
                                                                        // Code 21 treats the holder's g as a PingSender and
                                                                        // passes the holder's f, cast to Map, to that
                                                                        // sender's reporter.
                                                                        androidx.appcompat.widget.q_2 pingHolder = (androidx.appcompat.widget.q_2) this.target;
                                                                        ((PingSender) pingHolder.g).reporter.report((Map) pingHolder.f);
                                                                    } else if (type == 22) {
                                                                        onTimeout();
                                                                    } else if (type == 23) {
                                                                        sendInspectorInfo();
                                                                    } else if (type == 24) {
                                                                        ((ScheduledTask) this.target).fire();
                                                                    } else if (type == 25) {
                                                                        ((ScheduledCallback) this.target).fire();
                                                                    } else if (type == 26) {
                                                                        ((AdFailureListener) ((w3) this.target).d.h).onAdFailed(AdErrors.create(4, null, null));
                                                                    } else if (type == 27) {
                                                                        ((LoadCallback) ((w3) ((a1_2) this.target).h).d.g).onLoaded();
                                                                    } else if (type == 29) {
                                                                        // Code 29 posts a DispatchRunnable for the loader to
                                                                        // the executor returned by loader.e.f(), so the
                                                                        // dispatch itself runs there rather than on the
                                                                        // current thread.
                                                                        b4 loader = (b4) this.target;
                                                                        loader.e.f().execute(new DispatchRunnable(loader));
                                                                    } else {
                                                                        // Only code 28 reaches this branch. requireNonNull
                                                                        // throws if the constructor was given null. When
                                                                        // EnvironmentCheck.isRestricted() is true, O3(5) is
                                                                        // called instead of posting the same kind of
                                                                        // dispatch as code 29.
                                                                        z3 loader = (z3) this.target;
                                                                        Objects.requireNonNull(loader);
                                                                        if (EnvironmentCheck.isRestricted()) {
                                                                            loader.O3(5);
                                                                        } else {
                                                                            loader.e.f().execute(new DispatchRunnable(loader));
                                                                        }
                                                                    }
                                                                } else {
                                                                    // Code 17 hands a TimeoutTask for the target to the
                                                                    // target's own executor f instead of doing that work
                                                                    // inline.
                                                                    a2_2 timedDisplay = (a2_2) this.target;
                                                                    timedDisplay.f.execute(new TimeoutTask(timedDisplay));
                                                                }
                                                            } else {
                                                                // Code 15 delegates to the static c0 method, passing
                                                                // the target.
                                                                w1_2.c0((w1_2) this.target);
                                                            }
                                                        } else {
                                                            // Code 14 calls W0() on the client's e first, then
                                                            // fetches the overlay from E().
                                                            u1_2 webViewClient = (u1_2) this.target;
                                                            webViewClient.e.W0();
                                                            AdOverlay overlay = webViewClient.e.E();
                                                            if (overlay != null) {
                                                                // The content view is removed from its container
                                                                // before close(true) runs. A null overlay skips both
                                                                // steps.
                                                                overlay.container.removeView(overlay.contentView);
                                                                overlay.close(true);
                                                            }
                                                        }
                                                    } else {
                                                        ((n1_2) this.target).c("surfaceDestroyed", new String[0]);
                                                    }
                                                } else {
                                                    ((PlayerStateReporter) this.target).report();
                                                }
                                            } else {
                                                ((PlaybackTask) this.target).execute();
                                            }
                                        } else {
                                            // Code 10 turns this runnable into a long-lived
                                            // consumer. take() blocks until an item is queued. The
                                            // loop returns only when take() or queued.b() is
                                            // interrupted; the interrupt is logged and not
                                            // re-raised.
                                            c0_2 pinger = (c0_2) this.target;
                                            // Drains the queue until the worker thread is interrupted.
                                            while (true) {
                                                h0_2 queued;
                                                ReportInfo info;
                                                try {
                                                    queued = pinger.a.take();
                                                    info = queued.b();
                                                } catch (InterruptedException e) {
                                                    Logger.log(Log.WARN);
                                                    return;
                                                }
                                                // Items whose url is empty are consumed and dropped
                                                // without sending anything.
                                                if (!TextUtils.isEmpty(info.url)) {
                                                    LinkedHashMap<String, String> params = pinger.b;
                                                    Map<String, String> ownParams;
                                                    // The item's own parameters are read while holding
                                                    // its c lock, right after refresh() on the runtime.
                                                    // pinger.a then combines them with the shared
                                                    // parameters in the field pinger.b, and the result
                                                    // goes with info to the method b.
                                                    synchronized (queued.c) {
                                                        AdServices.INSTANCE.runtime.refresh();
                                                        ownParams = queued.b;
                                                    }
                                                    pinger.b(pinger.a(params, ownParams), info);
                                                }
                                            }
                                        }
                                    } else {
                                        // Code 9 reports success with an empty list. A null
                                        // callback skips the call, and a RemoteException from it
                                        // is logged and swallowed.
                                        InitSuccessNotifier successNotifier = (InitSuccessNotifier) this.target;
                                        InitializationCallback callback = successNotifier.callback;
                                        if (callback != null) {
                                            try {
                                                callback.onInitialized(Collections.emptyList());
                                            } catch (RemoteException e) {
                                                Logger.log(Log.WARN);
                                            }
                                        }
                                    }
                                } else {
                                    // Code 8 passes 1 to the listener's onFailed() when a listener
                                    // is set. A RemoteException is logged and not rethrown.
                                    InitFailureNotifier failureNotifier = (InitFailureNotifier) this.target;
                                    if (failureNotifier.listener != null) {
                                        try {
                                            failureNotifier.listener.onFailed(1);
                                        } catch (RemoteException e) {
                                            Logger.log(Log.WARN);
                                        }
                                    }
                                }
                            } else {
                                // Code 6 forwards to onContinueLoadingRequested() with the poster
                                // itself as argument. A poster already marked released makes this
                                // a no-op.
                                MainThreadPoster mainThreadPoster = (MainThreadPoster) this.target;
                                if (mainThreadPoster.released) {
                                    return;
                                }
                                mainThreadPoster.callback.onContinueLoadingRequested(mainThreadPoster);
                                return;
                            }
                        }
                    } else {
                        // Code 3 asks the period's callback r to continue loading unless M is set.
                        // r must be non-null, or requireNonNull throws before the call.
                        b_2 mediaPeriod = (b_2) this.target;
                        if (!mediaPeriod.M) {
                            MediaPeriodCallback periodCallback = mediaPeriod.r;
                            Objects.requireNonNull(periodCallback);
                            periodCallback.onContinueLoadingRequested(mediaPeriod);
                            return;
                        }
                        return;
                    }
                } else {
                    ((com.google.android.gms.ads.internal.util.f_2) this.target).r();
                    return;
                }
            } else {
                ((WorkItem) this.target).perform();
                return;
            }
        } else {
            ((AdOverlay) this.target).dismiss();
            return;
        }
    }
}
