// Stand-in for the ad SDK's logger: writes to Android's log under the tag "Ads".
package logging;

import android.util.Log;

public class AdLog {

    private static final String TAG = "Ads";

    public static void logException(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static boolean isLoggable(int level) {
        return Log.isLoggable(TAG, level);
    }

    public static void logSuppressedError() {
        Log.e(TAG, "An error was caught and suppressed.");
    }

    // Logs a failed remote call at the given priority.
    public static void logRemoteCallFailure(int priority) {
        Log.println(priority, TAG, "Remote call failed.");
    }
}
