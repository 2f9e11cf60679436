// Stand-in for the ad SDK's remote ad loader whose work is dispatched on an executor.
package app.ads;

public class DispatchTarget {

    public final ExecutorProvider e;
    // Set once its dispatched work has run.
    public volatile boolean dispatched;

    public DispatchTarget(ExecutorProvider e) {
        this.e = e;
    }
}
