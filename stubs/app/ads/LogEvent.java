// Stand-in for the ad SDK's log event message: the fields an event logger fills.
package app.ads;

public class LogEvent implements Cloneable {

    public String packageName;
    public long elapsedMs;
    public int loggingSource;
    public int eventCode;
    public String stackTrace;
    public String exceptionClassName;
    public String extra;
    public String message;

    public static LogEventBuilder newBuilder() {
        return new LogEventBuilder();
    }

    public static void setPackageName(LogEvent event, String value) {
        event.packageName = value;
    }

    public static void setElapsedMs(LogEvent event, long value) {
        event.elapsedMs = value;
    }

    public static void setLoggingSource(LogEvent event, int value) {
        event.loggingSource = value;
    }

    public static void setEventCode(LogEvent event, int value) {
        event.eventCode = value;
    }

    public static void setStackTrace(LogEvent event, String value) {
        event.stackTrace = value;
    }

    public static void setExceptionClassName(LogEvent event, String value) {
        event.exceptionClassName = value;
    }

    public static void setExtra(LogEvent event, String value) {
        event.extra = value;
    }

    public static void setMessage(LogEvent event, String value) {
        event.message = value;
    }

    LogEvent copy() {
        try {
            return (LogEvent) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
