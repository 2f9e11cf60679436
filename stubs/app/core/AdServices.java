// Stand-in for the ad SDK's registry of shared services under app.core; hands on to services.AdServices.
package app.core;

import com.google.android.gms.ads.internal.util.f_2;

import java.util.function.Supplier;

import services.ActionChecker;

public class AdServices {

    public static final AdServices instance = new AdServices();

    public final ActionChecker throttle = services.AdServices.instance.checker;
    public final Supplier<f_2> settingsProvider = services.AdServices.instance.coreState::f;
}
