// Stand-in for the ad SDK's registry of shared services: its utilities and clock.
package app.core;

import android.os.Bundle;

import app.time.Clock;

import org.json.JSONException;
import org.json.JSONObject;

public class Services {

    public static final Services instance = new Services();

    public final Utils utils = new Utils();
    public final Clock clock = new Clock();

    public static class Utils {

        // The bundle's entries as JSON, inner bundles as inner objects. Throws (undeclared) the
        // JSONException of a value JSON cannot hold, such as NaN.
        public JSONObject bundleToJson(Bundle bundle) {
            JSONObject json = new JSONObject();
            try {
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    json.put(key, value instanceof Bundle ? bundleToJson((Bundle) value) : JSONObject.wrap(value));
                }
            } catch (JSONException e) {
                throw Utils.<RuntimeException>rethrow(e);
            }
            return json;
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> T rethrow(Throwable error) throws T {
            throw (T) error;
        }
    }
}
