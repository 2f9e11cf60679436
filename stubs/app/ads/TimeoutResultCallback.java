// Stand-in for the ad SDK's callback of a display wait: however the wait ends, the display goes on.
package app.ads;

public class TimeoutResultCallback implements ResultCallback<Boolean> {

    private final TimeoutTrigger trigger;

    public TimeoutResultCallback(TimeoutTrigger trigger) {
        this.trigger = trigger;
    }

    @Override
    public void onSuccess(Boolean result) {
        trigger.listener.notifyReady();
    }

    @Override
    public void onFailure(Throwable error) {
        trigger.listener.notifyReady();
    }
}
