// Stand-in for the ad SDK's configuration callback of the given kind.
package app.task;

public class ConfigCallback {

    public final int kind;

    public ConfigCallback(int kind) {
        this.kind = kind;
    }
}
