/*
 * Checks that a TimeoutTrigger signals readiness exactly once when its wait ends by success,
 * failure or timeout, and that only a type-2 trigger with the timeout flag set waits at all. Each
 * trigger reports readiness by releasing one shared semaphore, so permit counts show how often it
 * fired.
 */
package app.ads;

import static org.junit.Assert.*;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.junit.After;
import org.junit.Test;

public class TimeoutTriggerTest {

    /**
     * Starts with zero permits, so each permit is one readiness signal.
     */
    private final Semaphore ready = new Semaphore(0);
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    private TimeoutTrigger trigger(int adType, long timeoutMillis) {
        // Runnable::run delivers callbacks on the calling thread, so permits can be checked
        // straight after each call.
        return new TimeoutTrigger(ready::release, new AdRequestConfig(adType, timeoutMillis), scheduler, Runnable::run);
    }

    @After
    public void reset() {
        FlagRegistry.instance.flags.clear();
        scheduler.shutdownNow();
    }

    @Test
    public void waitEndsOnSuccessFailureOrTimeout() throws Exception {
        FlagRegistry.instance.flags.set(FlagConstants.TIMEOUT_ENABLED, true);
        // With a zero timeout the trigger has already signalled once by the time scheduleTimeout
        // returns.
        trigger(2, 0).scheduleTimeout();
        assertEquals(1, ready.drainPermits());

        TimeoutTrigger succeeded = trigger(2, 60000);
        succeeded.scheduleTimeout();
        assertEquals(0, ready.availablePermits());
        succeeded.onSuccess();
        assertTrue(succeeded.result.get());
        assertTrue(succeeded.timeoutFuture.isCancelled());
        assertEquals(1, ready.drainPermits());

        TimeoutTrigger failed = trigger(2, 60000);
        failed.scheduleTimeout();
        failed.onFailure(null);
        // The later onSuccess neither replaces the failure nor signals a second time.
        failed.onSuccess();
        assertNotNull(failed.result.getFailure());
        assertEquals(1, ready.drainPermits());

        TimeoutTrigger slow = trigger(2, 10);
        slow.scheduleTimeout();
        // The 10 ms timeout fires on the scheduler thread; allow up to 5 s for it.
        assertTrue(ready.tryAcquire(5, TimeUnit.SECONDS));
        assertTrue(slow.result.getFailure() instanceof TimeoutException);
    }

    @Test
    public void onlyEnabledType2WaitsAndTypes0And1AreReadyAtOnce() {
        trigger(2, 0).scheduleTimeout();
        FlagRegistry.instance.flags.set(FlagConstants.TIMEOUT_ENABLED, true);
        trigger(1, 0).scheduleTimeout();
        trigger(2, 0).onReady();
        // Nothing has signalled: scheduleTimeout does nothing with the flag off or for type 1, and
        // onReady holds back on an enabled type 2.
        assertEquals(0, ready.availablePermits());
        trigger(0, 0).onReady();
        trigger(1, 0).onReady();
        assertEquals(2, ready.availablePermits());
    }
}
