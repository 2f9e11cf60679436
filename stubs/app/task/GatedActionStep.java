// Stand-in for one step of a gated action: marks the step the action has reached.
package app.task;

public class GatedActionStep implements Runnable {

    private final GatedAction action;
    private final int step;

    public GatedActionStep(GatedAction action, int step) {
        this.action = action;
        this.step = step;
    }

    @Override
    public void run() {
        action.step = step;
    }
}
