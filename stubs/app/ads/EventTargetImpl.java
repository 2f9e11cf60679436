// Stand-in for the ad SDK's event target: hands each event to the video event sink.
package app.ads;

import java.util.Map;

public class EventTargetImpl implements EventTarget {

    public final VideoEventSink sink;

    public EventTargetImpl(VideoEventSink sink) {
        this.sink = sink;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void dispatchEvent(String name, Map values) {
        sink.fireEvent(name, values);
    }
}
