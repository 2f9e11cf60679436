// Stand-in for the ad SDK's request waiting on a dispatcher's queue.
package app.ads;

public class QueuedRequest {
}
