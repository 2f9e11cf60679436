/*
 * Records app events by filling a LogEvent builder with the package name, elapsed time and logging
 * source, plus an optional stack trace, message or extra string. It then chains a
 * LogEventContinuation onto the c_2 held in task. getInstance creates that c_2 and schedules an
 * ActionRunnable that pairs it with a LoggingSettingsLoader on the executor. It then returns a
 * logger sharing the c_2 and executor, so every log call attaches its listener to the same c_2
 * through that executor. The short methods all funnel into log, passing null for the parts they
 * lack. When enabled is false, no event is built and a continuation made from c_2::b is chained
 * instead.
 */
package app.ads;

import android.content.Context;

import app.continuation.ContinuationListener;
import app.continuation.ResultContinuation;
import app.task.ActionRunnable;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class EventLogger {

    /**
     * Read once per log call and written into each event; volatile so a value set on one thread is
     * seen by later calls on another. Starts at 1.
     */
    public static volatile int loggingSource = 1;

    public final Context context;
    public final Executor executor;
    public final com.google.android.gms.tasks.c_2 task;
    public final boolean enabled;

    /**
     * The loader starts on the executor before the logger is returned, so log calls made meanwhile
     * are chained on the same c_2 rather than waiting here. The executor null check runs only
     * after the loader is built.
     */
    public static EventLogger getInstance(Context context, Executor executor, boolean enabled) {
        LoggingSettingsLoader loggingSettings = new LoggingSettingsLoader(context, enabled);
        com.google.android.gms.common.internal.Preconditions.checkNotNull(executor, "Executor must not be null");
        final com.google.android.gms.tasks.c_2 task = new com.google.android.gms.tasks.c_2<>();
        executor.execute(new ActionRunnable(task, loggingSettings));
        return new EventLogger(context, executor, task, enabled);
    }

    public EventLogger(
            Context context, Executor executor, com.google.android.gms.tasks.c_2 task, boolean enabled) {
        this.context = context;
        this.executor = executor;
        this.task = task;
        this.enabled = enabled;
    }

    public final com.google.android.gms.tasks.c_2 logEvent(int eventCode, long elapsedMs) {
        return log(eventCode, elapsedMs, null, null, null, null);
    }

    public final com.google.android.gms.tasks.c_2 logException(int eventCode, long elapsedMs, Exception e) {
        return log(eventCode, elapsedMs, e, null, null, null);
    }

    public final com.google.android.gms.tasks.c_2 logMessage(int eventCode, long elapsedMs, String message) {
        return log(eventCode, elapsedMs, null, message, null, null);
    }

    /**
     * Uses 0 as elapsedMs.
     */
    public final com.google.android.gms.tasks.c_2 logWithExtra(int eventCode, String extra) {
        return log(eventCode, 0L, null, null, null, extra);
    }

    /**
     * Each optional part is added only when non-null; the returned c_2 is new for every call and
     * distinct from task.
     */
    public final com.google.android.gms.tasks.c_2 log(int eventCode, long elapsedMs, Exception e,
                                                      String message, Map<String, String> map, String extra) {
        // Disabled: nothing is recorded from the arguments, but a result is still chained on task
        // so callers get the same kind of return value.
        if (!enabled) {
            com.google.android.gms.tasks.c_2 currentTask = task;
            Executor currentExecutor = executor;
            ResultContinuation continuation = com.google.android.gms.tasks.c_2::b;
            Objects.requireNonNull(currentTask);
            com.google.android.gms.tasks.c_2 result = new com.google.android.gms.tasks.c_2<>();
            currentTask.b.b(new ContinuationListener<>(currentExecutor, continuation, result));
            currentTask.e();
            return result;
        }
        // Every setter below is preceded by the same check: when isBuilt is set, copyOnWrite runs
        // and the flag is cleared before builder.instance is changed.
        LogEventBuilder builder = LogEvent.newBuilder();
        String packageName = context.getPackageName();
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        LogEvent.setPackageName(builder.instance, packageName);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        LogEvent.setElapsedMs(builder.instance, elapsedMs);
        int source = EventLogger.loggingSource;
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        LogEvent.setLoggingSource(builder.instance, source);
        // The full trace is printed through StackTracePrinter into a StringWriter and stored with
        // the exception's runtime class name, for example java.io.IOException.
        if (e != null) {
            Object ignored = com.google.android.gms.internal.ads.l5.a;
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            StackTracePrinter.INSTANCE.printStackTrace(e, printWriter);
            String stackTrace = stringWriter.toString();
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            LogEvent.setStackTrace(builder.instance, stackTrace);
            String exceptionClassName = e.getClass().getName();
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            LogEvent.setExceptionClassName(builder.instance, exceptionClassName);
        }
        if (extra != null) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            LogEvent.setExtra(builder.instance, extra);
        }
        if (message != null) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            LogEvent.setMessage(builder.instance, message);
        }
        com.google.android.gms.tasks.c_2 currentTask = task;
        Executor currentExecutor = executor;
        // eventCode travels with the builder inside the continuation rather than being set on the
        // event here.
        LogEventContinuation continuation = new LogEventContinuation(builder, eventCode);
        Objects.requireNonNull(currentTask);
        com.google.android.gms.tasks.c_2 result = new com.google.android.gms.tasks.c_2<>();
        currentTask.b.b(new ContinuationListener<>(currentExecutor, continuation, result));
        currentTask.e();
        return result;
    }

    /**
     * Maps an origin, name and Bundle onto log with event code 0 and elapsed 0: name becomes the
     * message, and extra is origin, a space, then params.toString(), so origin fcm gives fcm
     * followed by the Bundle's text.
     */
    public final com.google.android.gms.tasks.c_2 logEvent(String origin, String name, android.os.Bundle params) {
        return log(0, 0L, null, name, null, origin + " " + params);
    }
}
