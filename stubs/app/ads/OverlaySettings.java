// Stand-in for the ad SDK's ad settings: the overlay to install, if any.
package app.ads;

import com.google.android.gms.internal.ads.zzbij;

public class OverlaySettings {

    public zzbij overlay;
}
