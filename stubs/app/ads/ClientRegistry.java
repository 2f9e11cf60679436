// Stand-in for the ad SDK's client registry: its environment check.
package app.ads;

public class ClientRegistry {

    public static final ClientRegistry INSTANCE = new ClientRegistry();

    public final EnvironmentCheck environmentCheck = new EnvironmentCheck();
}
