// Stand-in for the ad SDK's listener of an ad's completion, failure and events.
package app.ads;

import com.google.android.gms.internal.ads.zzbcr;

public interface AdLifecycleListener {

    void onSuccess();

    void onFailure(zzbcr error);

    default void onEvent(EventPayload event) {
    }
}
