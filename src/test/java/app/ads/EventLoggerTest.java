/*
 * Tests EventLogger, whose log methods each return a task that stays pending until the settings
 * task given to the constructor completes. With the flag true the result is a LogEvent built from
 * the context's package name and the call's arguments. With the flag false the task only waits for
 * settings and then resolves to true. The executor runs each command inline on the calling thread.
 */
package app.ads;

import static org.junit.Assert.*;

import android.content.Context;

import com.google.android.gms.tasks.c_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventLoggerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final c_2<Object> settings = new c_2<>();

    @Test
    public void eventsCompleteAfterSettingsWithTheirFields() {
        EventLogger logger = new EventLogger(context, Runnable::run, settings, true);
        // The arguments are kept as given: 7 becomes eventCode and 120L becomes elapsedMs.
        c_2 plain = logger.logEvent(7, 120L);
        c_2 failure = logger.logException(8, 5L, new IllegalStateException("boom"));
        c_2 message = logger.logMessage(9, 6L, "hello");
        c_2 extra = logger.logWithExtra(10, "more");
        assertFalse(plain.complete);
        // Completing settings here lets all four pending tasks finish.
        settings.d(true);

        LogEvent event = (LogEvent) plain.result;
        assertEquals(context.getPackageName(), event.packageName);
        assertEquals(120L, event.elapsedMs);
        // All four calls log with a loggingSource of 1, and a plain event has no stack trace.
        assertEquals(1, event.loggingSource);
        assertEquals(7, event.eventCode);
        assertNull(event.stackTrace);
        event = (LogEvent) failure.result;
        assertEquals(8, event.eventCode);
        assertEquals("java.lang.IllegalStateException", event.exceptionClassName);
        // The stack trace is the throwable's printed form, so it begins with the class name and
        // message.
        assertTrue(event.stackTrace.startsWith("java.lang.IllegalStateException: boom"));
        assertEquals("hello", ((LogEvent) message.result).message);
        assertEquals("more", ((LogEvent) extra.result).extra);
    }

    @Test
    public void disabledLoggerOnlyWaitsForSettings() {
        c_2 task = new EventLogger(context, Runnable::run, settings, false).logEvent(7, 1L);
        assertFalse(task.complete);
        settings.d(false);
        assertEquals(true, task.result);

        // getInstance does not use this test's settings task, yet its task already holds a
        // LogEvent with no further calls.
        c_2 loaded = EventLogger.getInstance(context, Runnable::run, true).logEvent(7, 1L);
        assertEquals(7, ((LogEvent) loaded.result).eventCode);
    }
}
