// Stand-in for the ad SDK's timeout task: ends a display wait that is still open.
package app.ads;

import com.google.android.gms.internal.ads.a2_2;

import java.util.concurrent.TimeoutException;

public class TimeoutTask implements Runnable {

    private final TimeoutTrigger trigger;

    public TimeoutTask(TimeoutTrigger trigger) {
        this.trigger = trigger;
    }

    @Override
    public void run() {
        trigger.result.l(new TimeoutException());
    }

    public TimeoutTask(a2_2 display) {
        this(display.trigger);
    }
}
