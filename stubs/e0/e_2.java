// Stand-in for the ad SDK's client log.
package e0;

import android.util.Log;

public class e_2 {

    public static final String TAG = "Ads";

    public static void e(String message) {
        Log.e(TAG, message);
    }

    // Logs a failed remote call at the given priority.
    public static void i(int priority) {
        Log.println(priority, TAG, "Remote call failed.");
    }
}
