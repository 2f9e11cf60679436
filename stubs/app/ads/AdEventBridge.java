// Stand-in for the ad SDK's event bridge: hands each event on to its delegate when that is a bridge.
package app.ads;

import java.util.Map;

public class AdEventBridge implements EventBridge {

    public final Object delegate;

    public AdEventBridge(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public void sendEvent(String name, Map values) {
        if (delegate instanceof EventBridge) {
            ((EventBridge) delegate).sendEvent(name, values);
        }
    }
}
