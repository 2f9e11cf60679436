// Stand-in for the ad SDK's check of stored settings: they hold for the version they were stored under.
package core;

import android.content.Context;

public class SettingsValidator {

    public boolean isValid(Context context, String storedVersion, String currentVersion) {
        return currentVersion != null && currentVersion.equals(storedVersion);
    }
}
