// Stand-in for the ad SDK's configuration: its flags live in the shared flag store.
package app.ads;

public class AdConfig {

    public static final AdConfig instance = new AdConfig();

    public final FlagRegistry.Store flags = FlagRegistry.instance.store;
}
