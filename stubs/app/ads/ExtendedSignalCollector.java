// Stand-in for the ad SDK's extended signal collector; the device is not read: it gives the signals queued on it.
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.g1_2;

import java.util.concurrent.ScheduledExecutorService;

public class ExtendedSignalCollector extends SignalCollector {

    public ExtendedSignalCollector(DefaultSupplier supplier, Context context, g1_2 storage, ScheduledExecutorService scheduler, ListeningExecutor executor, String key) {
    }
}
