// Stand-in for the ad SDK's client log under app.logging; hands on to logging.AdLog.
package app.logging;

import android.util.Log;

public class AdLog {

    public static void error(String message, Throwable error) {
        logging.AdLog.logException(message, error);
    }

    public static void warn(String message) {
        Log.w("Ads", message);
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static boolean isLoggable(int level) {
        return logging.AdLog.isLoggable(level);
    }

    public static void reportFailure() {
        logging.AdLog.logSuppressedError();
    }
}
