// Stand-in for the ad SDK's observer of a task queue.
package app.ads;

public class QueueObserver {

    public final TaskQueue queue;

    public QueueObserver(TaskQueue queue) {
        this.queue = queue;
    }
}
