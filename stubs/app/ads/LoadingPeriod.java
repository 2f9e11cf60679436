// Stand-in for the ad SDK's loading period: the handler and runnable told of format changes.
package app.ads;

import android.os.Handler;

public class LoadingPeriod {

    public final Handler handler;
    public final Runnable formatChangedRunnable;

    public LoadingPeriod(Handler handler, Runnable formatChangedRunnable) {
        this.handler = handler;
        this.formatChangedRunnable = formatChangedRunnable;
    }
}
