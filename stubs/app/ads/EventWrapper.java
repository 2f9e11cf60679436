// Stand-in for the ad SDK's payload event: calls a listener's onEvent with the payload.
package app.ads;

import java.util.function.Consumer;

public class EventWrapper implements Consumer<AdLifecycleListener> {

    public final EventPayload event;

    public EventWrapper(EventPayload event) {
        this.event = event;
    }

    @Override
    public void accept(AdLifecycleListener listener) {
        listener.onEvent(event);
    }
}
