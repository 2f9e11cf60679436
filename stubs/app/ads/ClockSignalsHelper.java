// Stand-in for the ad SDK's clock signals helper: what it is built with.
package app.ads;

import app.task.SharedSettings;
import app.time.Clock;

import com.google.android.gms.internal.ads.d1_2;

public class ClockSignalsHelper {

    public final Clock clock;
    public final SharedSettings settings;
    public final d1_2 state;

    public ClockSignalsHelper(Clock clock, SharedSettings settings, d1_2 state) {
        this.clock = clock;
        this.settings = settings;
        this.state = state;
    }
}
