// Stand-in for the ad SDK's task queue.
package app.ads;

public class TaskQueue {
}
