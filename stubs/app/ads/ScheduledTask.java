// Stand-in for the ad SDK's scheduled task.
package app.ads;

public interface ScheduledTask {

    void fire();
}
