// Stand-in for the ad SDK's completion event: calls a listener's onSuccess.
package app.ads;

import java.util.function.Consumer;

public enum CompletionEvent implements Consumer<AdLifecycleListener> {
    INSTANCE;

    @Override
    public void accept(AdLifecycleListener listener) {
        listener.onSuccess();
    }
}
