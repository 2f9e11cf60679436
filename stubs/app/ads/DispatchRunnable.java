// Stand-in for the ad SDK's runnable of a loader's dispatched work.
package app.ads;

public class DispatchRunnable implements Runnable {

    private final DispatchTarget target;

    public DispatchRunnable(DispatchTarget target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.dispatched = true;
    }
}
