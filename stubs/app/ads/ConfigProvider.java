// Stand-in for the ad SDK's provider of the shared hub's configuration, picked by kind.
package app.ads;

public class ConfigProvider {

    public final int kind;

    public ConfigProvider(int kind) {
        this.kind = kind;
    }
}
