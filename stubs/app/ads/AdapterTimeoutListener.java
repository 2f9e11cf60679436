// Stand-in for the ad SDK's listener of an adapter's bounded start-up: an adapter still unsettled has timed out.
package app.ads;

import com.google.android.gms.internal.ads.k1_2;

public class AdapterTimeoutListener extends AdapterInitCallback implements Runnable {

    public AdapterTimeoutListener(AdapterInitializer initializer, Object lock, k1_2<Boolean> settable, String className, long startTime) {
        super(initializer, lock, className, startTime, settable);
    }

    @Override
    public void run() {
        settle(false, "Timeout.");
    }
}
