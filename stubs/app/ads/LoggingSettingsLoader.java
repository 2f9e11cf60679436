// Stand-in for the ad SDK's loader of logging settings: the settings are whether logging is on.
package app.ads;

import android.content.Context;

import java.util.concurrent.Callable;

public class LoggingSettingsLoader implements Callable<Boolean> {

    private final boolean enabled;

    public LoggingSettingsLoader(Context context, boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public Boolean call() {
        return enabled;
    }
}
