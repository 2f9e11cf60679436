// Stand-in for the ad SDK's callback of a completed task.
package app.task;

public interface CompletionCallback {

    void complete(Object result);
}
