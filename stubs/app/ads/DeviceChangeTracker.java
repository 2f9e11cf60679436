// Stand-in for the ad SDK's tracker of device changes; counts the refreshes it is asked for.
package app.ads;

import android.os.Handler;

public class DeviceChangeTracker {

    public static Handler handler;

    public int refreshes;

    public void refresh() {
        refreshes++;
    }
}
