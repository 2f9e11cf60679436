// Stand-in for the ad SDK's failure listener of a task: the logging context it reports to.
package app.ads;

public class FailureListener {

    public final Object loggingContext;

    public FailureListener(Object loggingContext) {
        this.loggingContext = loggingContext;
    }
}
