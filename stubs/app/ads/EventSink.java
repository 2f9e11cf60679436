// Stand-in for the ad SDK's sink of events.
package app.ads;

public interface EventSink {

    void accept(SinkEvent event);
}
