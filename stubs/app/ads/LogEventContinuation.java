// Stand-in for the ad SDK's last logging step: once the settings are loaded, builds the event with its code.
package app.ads;

import app.continuation.ResultContinuation;

import com.google.android.gms.tasks.c_2;

public class LogEventContinuation implements ResultContinuation<Object, LogEvent> {

    private final LogEventBuilder builder;
    private final int eventCode;

    public LogEventContinuation(LogEventBuilder builder, int eventCode) {
        this.builder = builder;
        this.eventCode = eventCode;
    }

    @Override
    public LogEvent then(c_2<Object> settings) {
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        LogEvent.setEventCode(builder.instance, eventCode);
        return builder.build();
    }
}
