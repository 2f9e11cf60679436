// Stand-in for the ad SDK's timed utility task: what it is built with.
package app.ads;

import app.time.Clock;

import com.google.android.gms.ads.internal.util.c_2;

public class TimedUtilTask {

    public final c_2 util;
    public final Clock clock;
    public final ListeningExecutor executor;

    public TimedUtilTask(c_2 util, Clock clock, ListeningExecutor executor) {
        this.util = util;
        this.clock = clock;
        this.executor = executor;
    }
}
