// Stand-in for the ad SDK's request dispatcher: its queue of waiting requests.
package app.ads;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class RequestDispatcher {

    public final BlockingQueue<QueuedRequest> queue = new LinkedBlockingQueue<>();
}
