// Stand-in for the ad SDK's marker of a listener set that takes ad completion, error and payload events.
package app.ads;

import com.google.android.gms.internal.ads.zzbcr;

public interface ListenerMarker {

    void onCompletion();

    void onError(zzbcr error);

    void onEvent(EventPayload event);
}
