// Stand-in for the ad SDK's timeout task: ends a display wait that is still open.
package app.ads;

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
}
