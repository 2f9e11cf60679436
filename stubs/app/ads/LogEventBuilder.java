// Stand-in for the ad SDK's log event builder; build() hands out its instance, later changes go to a copy.
package app.ads;

public class LogEventBuilder {

    public LogEvent instance = new LogEvent();
    public boolean isBuilt;

    /**
     * Copies every time and leaves isBuilt set; protobuf-lite copies only after build() hands the
     * instance out.
     */
    public void copyOnWrite() {
        instance = instance.copy();
    }

    public LogEvent build() {
        isBuilt = true;
        return instance;
    }
}
