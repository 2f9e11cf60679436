// Stand-in for the ad SDK's failure of a task step.
package app.ads;

public class TaskException extends Exception {

    public TaskException(String message) {
        super(message);
    }
}
