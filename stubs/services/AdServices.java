// Stand-in for the ad SDK's registry of shared services.
package services;

import app.time.Clock;

import com.google.android.gms.internal.ads.g1_2;

import overlay.OverlayLauncher;

public class AdServices {

    public static final AdServices instance = new AdServices();

    public final ActionChecker checker = new ActionChecker();
    public final OverlayLauncher overlayLauncher = new OverlayLauncher();
    public final g1_2 coreState = new g1_2();
    public final Clock clock = new Clock();
}
