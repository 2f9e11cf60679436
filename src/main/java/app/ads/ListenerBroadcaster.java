/*
 * Fans AdLifecycleListener callbacks out through the inherited i2_2 base by turning each callback
 * into an event object that is handed to R.
 */
package app.ads;

import com.google.android.gms.internal.ads.i2_2;
import com.google.android.gms.internal.ads.zzbcr;

import java.util.Set;

public final class ListenerBroadcaster extends i2_2<AdLifecycleListener>
        implements ListenerMarker {
    public ListenerBroadcaster(Set<ListenerWrapper<AdLifecycleListener>> listeners) {
        super(listeners);
    }

    @Override
    public final void onCompletion() {
        R(CompletionEvent.INSTANCE);
    }

    @Override
    public final void onError(zzbcr error) {
        R(new ErrorWrapper(error, 1));
    }

    @Override
    public final void onEvent(EventPayload event) {
        // Events are dropped unless EVENT_FORWARDING_ENABLED is set in the shared FlagRegistry,
        // and the flag is read on every call.
        if (FlagRegistry.instance.flags.get(FlagConstants.EVENT_FORWARDING_ENABLED)) {
            R(new EventWrapper(event));
        }
    }
}
