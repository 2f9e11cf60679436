// Stand-in for the ad SDK's wrapper of a mediation adapter; unavailable when no adapter is behind it.
package app.ads;

public class AdapterWrapper {

    public final AdapterApi adapter;

    public AdapterWrapper(AdapterApi adapter) {
        this.adapter = adapter;
    }

    public boolean isUnavailable() {
        return adapter == null;
    }

    // The adapter's show side.
    public MediationAdapter delegate;
    public boolean immersiveMode;

    public void setImmersiveMode(boolean immersiveMode) {
        this.immersiveMode = immersiveMode;
    }
}
