// Stand-in for the ad SDK's messenger to the page's native JS bridge.
package app.ads;

import java.util.Map;

public class NativeJsMessenger {

    public final Bridge bridge;

    public NativeJsMessenger(Bridge bridge) {
        this.bridge = bridge;
    }

    // Sends a named message with its values to the page.
    public interface Bridge {
        void send(String name, Map<String, ?> values);
    }
}
