// Stand-in for the ad SDK's callback of one adapter's start-up: the first answer (or the timeout) settles the adapter.
package app.ads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.k1_2;

import services.AdServices;

public class AdapterInitCallback {

    private final AdapterInitializer initializer;
    private final Object lock;
    private final String className;
    private final long startTime;
    private final k1_2<Boolean> settable;

    public AdapterInitCallback(AdapterInitializer initializer, Object lock, String className, long startTime, k1_2<Boolean> settable) {
        this.initializer = initializer;
        this.lock = lock;
        this.className = className;
        this.startTime = startTime;
        this.settable = settable;
    }

    public void onInitializationSucceeded() {
        settle(true, "");
    }

    public void onInitializationFailed(String message) throws RemoteException {
        settle(false, message);
    }

    protected void settle(boolean ready, String description) {
        synchronized (lock) {
            if (settable.isDone()) {
                return;
            }
            int latency = (int) (AdServices.instance.clock.currentTimeMillis() - startTime);
            initializer.recordAdapterStatus(className, ready, description, latency);
            settable.complete(ready);
        }
    }
}
