// Stand-in for the ad SDK's environment check: an isolated process is restricted.
package app.ads;

import android.os.Process;

public class EnvironmentCheck {

    public static boolean isRestricted() {
        return Process.isIsolated();
    }
}
