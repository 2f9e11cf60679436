// Stand-in for the ad SDK's ad unit configuration: its id.
package app.ads;

public class AdUnitConfig {

    public final String id;

    public AdUnitConfig(String id) {
        this.id = id;
    }
}
