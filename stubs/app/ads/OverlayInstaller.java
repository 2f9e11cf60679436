// Stand-in for the ad SDK's installer of an overlay on an ad web view: its settings.
package app.ads;

public class OverlayInstaller {

    public final OverlaySettings settings;

    public OverlayInstaller(OverlaySettings settings) {
        this.settings = settings;
    }
}
