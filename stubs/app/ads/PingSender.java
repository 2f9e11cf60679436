// Stand-in for the ad SDK's ping sender: its reporter.
package app.ads;

public class PingSender {

    public final PingReporter reporter;

    public PingSender(PingReporter reporter) {
        this.reporter = reporter;
    }
}
