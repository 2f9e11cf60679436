// Stand-in for one step of a scheduled action: marks the step the action has reached.
package app.task;

public class ActionTask extends GatedActionStep {

    public ActionTask(ScheduledAction action, int step) {
        super(action, step);
    }
}
