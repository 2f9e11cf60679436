// Stand-in for the ad SDK's logging context: its event logger.
package app.ads;

public class LoggingContext {

    public final Object logger;

    public LoggingContext(Object logger) {
        this.logger = logger;
    }
}
