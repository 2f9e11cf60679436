/*
 * Reports ad readiness to a DisplayCallback, either at once or after ad success and failure
 * callbacks race a scheduled timeout. The result, timeoutFuture and the synchronized callbacks tie
 * these paths together.
 */
package app.ads;

import com.google.android.gms.internal.ads.h8;
import com.google.android.gms.internal.ads.zzbcr;

import app.task.ActionRunnable;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class TimeoutTrigger implements AdEventListener, AppEventListener, RewardListener, AdLifecycleListener {
    /**
     * onSuccess and onFailure both skip this once isDone is true, so the first of them to run
     * decides the outcome.
     */
    public final h8<Boolean> result = new h8<Boolean>();
    public final DisplayCallback listener;
    public final AdRequestConfig config;
    public final ScheduledExecutorService scheduler;
    public final Executor executor;

    /**
     * Stays null until scheduleTimeout schedules the task. That step is skipped when the flag is
     * off, adType is not 2 or the timeout is 0.
     */
    public ScheduledFuture<?> timeoutFuture;

    public TimeoutTrigger(DisplayCallback listener, AdRequestConfig config, ScheduledExecutorService scheduler, Executor executor) {
        this.listener = listener;
        this.config = config;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    /**
     * Begins timeout control
     */
    @Override
    public final void scheduleTimeout() {
        // Only adType 2 with the flag on gets timeout handling. Ad types 0 and 1 are notified from
        // onReady instead.
        if (!FlagRegistry.instance.flags.get(FlagConstants.TIMEOUT_ENABLED) || this.config.adType != 2) {
            return;
        }
        // A zero timeout means no waiting: the callback is notified at once and nothing is
        // scheduled.
        if (this.config.timeoutMillis == 0) {
            listener.notifyReady();
            return;
        }

        // Attach the result callback, then schedule the timeout task.
        result.b(new ActionRunnable(result, new TimeoutResultCallback(this)), executor);
        timeoutFuture = scheduler.schedule(new TimeoutTask(this), config.timeoutMillis, TimeUnit.MILLISECONDS);
    }

    @Override
    public final synchronized void onSuccess() {
        if (result.isDone()) {
            return;
        }
        // Cancelling with interrupt stops a pending timeout from firing after success. The null
        // check covers calls that arrive before scheduling or when no timeout was scheduled.
        if (timeoutFuture != null) {
            timeoutFuture.cancel(true);
        }
        result.k(Boolean.TRUE);
    }

    @Override
    public final synchronized void onFailure(zzbcr error) {
        if (result.isDone()) {
            return;
        }
        if (timeoutFuture != null) {
            timeoutFuture.cancel(true);
        }
        result.l(new Exception());
    }

    @Override
    public final void onAdImpression() {

    }

    @Override
    public final void onAdClicked() {

    }

    @Override
    public final void onAdLoaded() {

    }

    @Override
    public final void onAdOpened() {

    }

    @Override
    public final void onRewarded(RequestInfo requestInfo, String type, String amount) {

    }

    @Override
    public final void onAdClosed() {

    }

    @Override
    public final void onAdLeftApplication() {

    }

    @Override
    public final void onReady() {
        if (config.adType == 0 || config.adType == 1) {
            listener.notifyReady();
        }
    }
}
