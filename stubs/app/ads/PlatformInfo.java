// Stand-in for the ad SDK's platform information.
package app.ads;

import android.os.Build;

public class PlatformInfo {

    public static final int apiLevel = Build.VERSION.SDK_INT;

    public static final int sdkLevel = Build.VERSION.SDK_INT;
}
