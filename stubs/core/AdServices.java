// Stand-in for the ad SDK's registry of shared services under core; hands on to services.AdServices.
package core;

import app.time.Clock;

import com.google.android.gms.internal.ads.g1_2;

public class AdServices {

    public static final AdServices INSTANCE = new AdServices();

    public final Clock clock = services.AdServices.instance.clock;
    public final g1_2 runtime = services.AdServices.instance.coreState;
    public final SettingsValidator settingsValidator = new SettingsValidator();
}
