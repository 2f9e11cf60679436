// Stand-in for the ad SDK's error event: calls a listener's onFailure with the error.
package app.ads;

import com.google.android.gms.internal.ads.zzbcr;

import java.util.function.Consumer;

public class ErrorWrapper implements Consumer<AdLifecycleListener> {

    public final zzbcr error;
    public final int kind;

    public ErrorWrapper(zzbcr error, int kind) {
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void accept(AdLifecycleListener listener) {
        listener.onFailure(error);
    }
}
