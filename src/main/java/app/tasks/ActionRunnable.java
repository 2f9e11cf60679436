package app.tasks;

import android.os.RemoteException;
import android.text.TextUtils;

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
import app.ads.ClientRegistry;
import app.ads.ContainerExtractor;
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

/**
 * One Runnable that can carry any of thirty actions; the constructor chosen fixes taskType, and
 * run() casts target back to that constructor's parameter type, so the two must always agree.
 */
public final class ActionRunnable implements Runnable {
    // Selects which action run() performs on the target.
    public final int taskType;
    /**
     * Typed only as Object; its runtime class must match the constructor that set taskType, or the
     * cast in run() throws ClassCastException.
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

    public ActionRunnable(com.google.android.gms.ads.internal.util.f_2 f_2Var) {
        this.taskType = 2;
        this.target = f_2Var;
    }

    public ActionRunnable(b_2 b_2Var) {
        this.taskType = 3;
        this.target = b_2Var;
    }

    public ActionRunnable(LoaderReleaseListener releaseListener) {
        this.taskType = 4;
        this.target = releaseListener;
    }

    public ActionRunnable(androidx.appcompat.widget.q_2 q_2Var) {
        this.taskType = 5;
        this.target = q_2Var;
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

    public ActionRunnable(c0_2 c0_2Var) {
        this.taskType = 10;
        this.target = c0_2Var;
    }

    public ActionRunnable(PlaybackTask playbackTask) {
        this.taskType = 11;
        this.target = playbackTask;
    }

    public ActionRunnable(PlayerStateReporter stateReporter) {
        this.taskType = 12;
        this.target = stateReporter;
    }

    public ActionRunnable(n1_2 n1_2Var) {
        this.taskType = 13;
        this.target = n1_2Var;
    }

    public ActionRunnable(u1_2 u1_2Var) {
        this.taskType = 14;
        this.target = u1_2Var;
    }

    public ActionRunnable(w1_2 w1_2Var) {
        this.taskType = 15;
        this.target = w1_2Var;
    }

    public ActionRunnable(z1_2 z1_2Var) {
        this.taskType = 16;
        this.target = z1_2Var;
    }

    public ActionRunnable(a2_2 a2_2Var) {
        this.taskType = 17;
        this.target = a2_2Var;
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
     * The tag is never stored; it only lets this overload differ from the q_2 constructor, so the
     * same target runs action 21 instead of action 5.
     */
    public ActionRunnable(androidx.appcompat.widget.q_2 q_2Var, RunnableTag tag) {
        this.taskType = 21;
        this.target = q_2Var;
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

    public ActionRunnable(w3 w3Var) {
        this.taskType = 26;
        this.target = w3Var;
    }

    public ActionRunnable(a1_2 a1_2Var) {
        this.taskType = 27;
        this.target = a1_2Var;
    }

    public ActionRunnable(z3 z3Var) {
        this.taskType = 28;
        this.target = z3Var;
    }

    public ActionRunnable(b4 b4Var) {
        this.taskType = 29;
        this.target = b4Var;
    }

    /**
     * Builds a JSON snapshot of the inspector data under its lock and hands it to the web view as
     * window.inspectorInfo.
     */
    private final void sendInspectorInfo() {
        Inspector inspector = (Inspector) this.target;
        AdWebView webView = inspector.webView;
        InspectorData data = inspector.data;
        JSONObject object;
        // Holding the data lock keeps every field in one snapshot consistent, and also covers the
        // write-back of networkExtras below.
        synchronized (data) {
            object = new JSONObject();
            try {
                object.put("platform", "ANDROID");
                object.put("internalSdkVersion", data.internalSdkVersion);
                object.put("adapters", data.adapterRegistry.toJson());
                long expiration = data.networkExtrasExpiration;
                AdServices services = AdServices.INSTANCE;
                // Stale network extras are replaced by an empty object.
                if (expiration < services.clock.currentTimeMillis() / 1000L) {
                    data.networkExtras = "{}";
                }
                object.put("networkExtras", data.networkExtras);
                object.put("adSlots", data.getAdSlots());
                object.put("appInfo", data.appInfoProvider.toJson());
                String cld = ((com.google.android.gms.ads.internal.util.f_2) services.runtime.getSettings()).n().e;
                if (!TextUtils.isEmpty(cld)) {
                    // cld must parse as a JSON object; if it does not, the JSONException lands in
                    // the catch below and the fields after it are skipped.
                    object.put("cld", new JSONObject(cld));
                }
                FlagRegistry registry = FlagRegistry.INSTANCE;
                if (registry.flagStore.get(FlagConstants.POLICY_VIOLATIONS_ENABLED).booleanValue() && !TextUtils.isEmpty(data.policyViolations)) {
                    String s = String.valueOf(data.policyViolations);
                    if (s.length() != 0) {
                        "Policy violation data: ".concat(s);
                    }
                    Logger.log(3);
                    object.put("policyViolations", new JSONObject(data.policyViolations));
                }
                if (registry.flagStore.get(FlagConstants.GESTURES_ENABLED).booleanValue()) {
                    object.put("openAction", data.openAction);
                    object.put("gesture", data.gesture);
                }
            } catch (JSONException e) {
                AdServices.INSTANCE.runtime.reportException(e, "Inspector.toJson");
                Logger.log(5);
            }
        }
        // Dispatched after the lock is released, so the web view call never runs while the data is
        // held.
        webView.dispatch("window.inspectorInfo", object.toString());
    }

    /**
     * Runs when initialization takes too long; it records a failed entry and fails the init future
     * unless completion has already been flagged.
     */
    private final void onTimeout() {
        InitializationTracker tracker = (InitializationTracker) this.target;
        synchronized (tracker) {
            if (!tracker.completed) {
                // Elapsed milliseconds, narrowed to int; an interval over about 24.8 days would
                // wrap around.
                int i = (int) (AdServices.INSTANCE.clock.elapsedRealtime() - tracker.startTime);
                tracker.adapterStatuses.put("com.google.android.gms.ads.MobileAds", new zzbra("com.google.android.gms.ads.MobileAds", false, i, "Timeout."));
                tracker.initFuture.setException(new Exception());
            }
        }
    }

    @Override
    public final void run() {
        // Dispatches on taskType; each branch casts target to the type its constructor took.
        int i = this.taskType;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i == 4) {
                            // Resets every sample queue and drops its DRM session and format, then
                            // clears the extractor and its input.
                            for (SampleQueue2 sampleQueue : ((b_2) ((LoaderReleaseListener) this.target)).t) {
                                sampleQueue.reset(true);
                                if (sampleQueue.drmSession != null) {
                                    sampleQueue.drmSession = null;
                                    sampleQueue.format = null;
                                }
                            }
                            ExtractorHolder extractorHolder = ((b_2) ((LoaderReleaseListener) this.target)).m;
                            if (((ContainerExtractor) extractorHolder.extractor) != null) {
                                extractorHolder.extractor = null;
                            }
                            extractorHolder.extractorInput = null;
                        } else if (i != 5) {
                            if (i != 6) {
                                if (i == 7) {
                                    ((StateMachine) this.target).moveToState(3);
                                } else if (i != 8) {
                                    if (i != 9) {
                                        if (i != 10) {
                                            if (i != 11) {
                                                if (i != 12) {
                                                    if (i != 13) {
                                                        if (i != 14) {
                                                            if (i != 15) {
                                                                if (i == 16) {
                                                                    z1_2 z1_2Var = (z1_2) this.target;
                                                                    f_2 f_2Var = (f_2) AdServices.INSTANCE.runtime.getSettings();
                                                                    f_2Var.m();
                                                                    boolean z2 = false;
                                                                    // The w flag and x value are read under the settings
                                                                    // object's own lock; m() is called before each read.
                                                                    synchronized (f_2Var.a) {
                                                                        if (f_2Var.w) {
                                                                            z2 = true;
                                                                        }
                                                                    }
                                                                    if (z2) {
                                                                        f_2 f_2Var2 = (f_2) AdServices.INSTANCE.runtime.getSettings();
                                                                        f_2Var2.m();
                                                                        String str;
                                                                        synchronized (f_2Var2.a) {
                                                                            str = f_2Var2.x;
                                                                        }
                                                                        // If the stored value fails validation, the flag is
                                                                        // cleared and the stored string is emptied.
                                                                        if (!AdServices.INSTANCE.settingsValidator.isValid(z1_2Var.e, str, z1_2Var.f.e)) {
                                                                            ((f_2) AdServices.INSTANCE.runtime.getSettings()).k(false);
                                                                            ((f_2) AdServices.INSTANCE.runtime.getSettings()).l("");
                                                                        }
                                                                    }
                                                                } else if (i != 17) {
                                                                    if (i == 18) {
                                                                        // getAndSet(null) lets at most one run of this
                                                                        // action execute the runnable, even if several
                                                                        // instances share the reference or it is posted more
                                                                        // than once.
                                                                        Runnable runnable = (Runnable) ((AtomicReference) this.target).getAndSet(null);
                                                                        if (runnable != null) {
                                                                            runnable.run();
                                                                        }
                                                                    } else if (i == 19) {
                                                                        ShowTracker showTracker = (ShowTracker) this.target;
                                                                        // The timedOut flag is set in the same lock as the
                                                                        // failure callback, so other synchronized code sees
                                                                        // both together.
                                                                        synchronized (showTracker) {
                                                                            Logger.error("Timeout waiting for show call succeed to be called.");
                                                                            showTracker.onShowFailed(new EventPayload("Timeout for show call succeed."));
                                                                            showTracker.timedOut = true;
                                                                        }
                                                                    } else if (i == 20) {
                                                                        ((Flusher) this.target).flush();
                                                                    } else if (i == 21) {
                                                                        androidx.appcompat.widget.q_2 q_2Var = (androidx.appcompat.widget.q_2) this.target;
                                                                        ((PingSender) q_2Var.g).reporter.report((Map) q_2Var.f);
                                                                    } else if (i == 22) {
                                                                        onTimeout();
                                                                    } else if (i == 23) {
                                                                        sendInspectorInfo();
                                                                    } else if (i == 24) {
                                                                        ((ScheduledTask) this.target).fire();
                                                                    } else if (i == 25) {
                                                                        ((ScheduledCallback) this.target).fire();
                                                                    } else if (i == 26) {
                                                                        ((AdFailureListener) ((w3) this.target).d.h).onAdFailed(AdErrors.create(4, null, null));
                                                                    } else if (i == 27) {
                                                                        ((LoadCallback) ((w3) ((a1_2) this.target).h).d.g).onLoaded();
                                                                    } else if (i == 29) {
                                                                        b4 b4Var = (b4) this.target;
                                                                        b4Var.e.f().execute(new DispatchRunnable(b4Var));
                                                                    } else {
                                                                        // Reached for taskType 28 only, since every other
                                                                        // value is handled above.
                                                                        z3 z3Var = (z3) this.target;
                                                                        Objects.requireNonNull(z3Var);
                                                                        EnvironmentCheck environmentCheck = ClientRegistry.INSTANCE.environmentCheck;
                                                                        // Under the restricted environment check the work is
                                                                        // not dispatched; O3(5) is called instead.
                                                                        if (EnvironmentCheck.isRestricted()) {
                                                                            z3Var.O3(5);
                                                                        } else {
                                                                            z3Var.e.f().execute(new DispatchRunnable(z3Var));
                                                                        }
                                                                    }
                                                                } else {
                                                                    a2_2 a2_2Var = (a2_2) this.target;
                                                                    a2_2Var.f.execute(new TimeoutTask(a2_2Var));
                                                                }
                                                            } else {
                                                                w1_2.c0((w1_2) this.target);
                                                            }
                                                        } else {
                                                            u1_2 u1_2Var = (u1_2) this.target;
                                                            u1_2Var.e.W0();
                                                            AdOverlay overlay = u1_2Var.e.E();
                                                            if (overlay != null) {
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
                                            c0_2 c0_2Var = (c0_2) this.target;
                                            // Drains the queue until the worker thread is interrupted.
                                            while (true) {
                                                h0_2 take;
                                                ReportInfo info;
                                                try {
                                                    take = c0_2Var.a.take();
                                                    info = take.b();
                                                } catch (InterruptedException e) {
                                                    Logger.log(5);
                                                    return;
                                                }
                                                if (!TextUtils.isEmpty(info.url)) {
                                                    LinkedHashMap<String, String> params = c0_2Var.b;
                                                    Map<String, String> map;
                                                    // The params map is read under the item's own lock
                                                    // so that it is stable while it is merged with the
                                                    // shared params.
                                                    synchronized (take.c) {
                                                        AdServices.INSTANCE.runtime.refresh();
                                                        map = take.b;
                                                    }
                                                    c0_2Var.b(c0_2Var.a(params, map), info);
                                                }
                                            }
                                        }
                                    } else {
                                        InitSuccessNotifier successNotifier = (InitSuccessNotifier) this.target;
                                        InitializationCallback callback = successNotifier.callback;
                                        if (callback != null) {
                                            try {
                                                callback.onInitialized(Collections.emptyList());
                                            } catch (RemoteException e) {
                                                Logger.log(5);
                                            }
                                        }
                                    }
                                } else {
                                    InitFailureNotifier failureNotifier = (InitFailureNotifier) this.target;
                                    if (failureNotifier.listener != null) {
                                        try {
                                            failureNotifier.listener.onFailed(1);
                                        } catch (RemoteException e) {
                                            Logger.log(5);
                                        }
                                    }
                                }
                            } else {
                                MainThreadPoster mainThreadPoster = (MainThreadPoster) this.target;
                                // Once released, the loading callback is never invoked.
                                if (mainThreadPoster.released) {
                                    return;
                                }
                                mainThreadPoster.callback.onContinueLoadingRequested(mainThreadPoster);
                                return;
                            }
                        }
                    } else {
                        b_2 b_2Var = (b_2) this.target;
                        // The callback runs only while M is false.
                        if (!b_2Var.M) {
                            MediaPeriodCallback periodCallback = b_2Var.r;
                            Objects.requireNonNull(periodCallback);
                            periodCallback.onContinueLoadingRequested(b_2Var);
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
