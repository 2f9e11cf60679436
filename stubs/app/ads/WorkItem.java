// Stand-in for the ad SDK's unit of queued work.
package app.ads;

public interface WorkItem {
}
