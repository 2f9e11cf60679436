// Stand-in for the ad SDK's named event with values, logged to an event logger.
package app.ads;

public interface KeyValueListener {

    void logTo(EventLogger logger);
}
