// Stand-in for the ad SDK's request to start the adapters: its initializer.
package app.ads;

public class AdapterInitRequest {

    public final AdapterInitializer initializer;

    public AdapterInitRequest(AdapterInitializer initializer) {
        this.initializer = initializer;
    }
}
