// Stand-in for the ad SDK's ad configuration: its identifier.
package app.ads;

public class AdConfiguration {

    public final String identifier;

    public AdConfiguration(String identifier) {
        this.identifier = identifier;
    }
}
