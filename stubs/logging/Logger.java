// Stand-in for the ad SDK's short logger; hands on to logging.AdLog.
package logging;

public class Logger {

    // Whether messages of the level are logged.
    public static boolean log(int level) {
        return AdLog.isLoggable(level);
    }

    public static void error(String message) {
        AdLog.logError(message);
    }
}
