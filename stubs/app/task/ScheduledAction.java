// Stand-in for the ad SDK's action run after a throttle check: a gated action whose payload is its value.
package app.task;

public class ScheduledAction extends GatedAction {

    public final Object value;

    public ScheduledAction(Object source, String key, Object value) {
        super(source, key, value);
        this.value = value;
    }
}
