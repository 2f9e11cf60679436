// Stand-in for the ad SDK's sink of named events with their values.
package app.ads;

import java.util.Map;

public interface EventBridge {

    void sendEvent(String name, Map values);
}
