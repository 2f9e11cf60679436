// Stand-in for the ad SDK's receiver of named video events.
package app.ads;

import java.util.Map;

public interface VideoEventSink {

    void fireEvent(String event, Map<String, String> values);
}
