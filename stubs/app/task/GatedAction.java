// Stand-in for the ad SDK's action that runs only after a check: its source, key and payload, and the step it reached.
package app.task;

public class GatedAction {

    public final Object source;
    public final String key;
    public final Object payload;
    public volatile int step;

    public GatedAction(Object source, String key, Object payload) {
        this.source = source;
        this.key = key;
        this.payload = payload;
    }
}
