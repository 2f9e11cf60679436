// Stand-in for the ad SDK's scheduled callback.
package app.ads;

public interface ScheduledCallback {

    void fire();
}
