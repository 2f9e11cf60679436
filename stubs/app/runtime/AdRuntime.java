// Stand-in for the ad SDK's runtime: SDK state, utilities and clock; state and clock are services.AdServices'.
package app.runtime;

import app.time.Clock;

import com.google.android.gms.ads.internal.util.g_2;
import com.google.android.gms.internal.ads.g1_2;

import services.AdServices;

public class AdRuntime {

    public static final AdRuntime instance = new AdRuntime();

    public final g1_2 sdkState = AdServices.instance.coreState;
    public final g_2 util = new g_2();
    public final Clock clock = AdServices.instance.clock;
}
