// Stand-in for the ad SDK's listener of an ad request task.
package app.ads;

public interface TaskListener {
}
