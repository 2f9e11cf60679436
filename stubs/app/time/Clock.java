// Stand-in for the ad SDK's clock.
package app.time;

import android.os.SystemClock;

public class Clock {

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public long now() {
        return currentTimeMillis();
    }

    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
