// Stand-in for the ad SDK's ad inspector data.
package app.ads;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class InspectorData {

    public String internalSdkVersion;
    public JsonSource adapterRegistry;
    public JsonSource appInfoProvider;
    // In seconds.
    public long networkExtrasExpiration;
    public String networkExtras;
    public final List<JSONObject> adSlots = new ArrayList<>();
    public String policyViolations;
    public String openAction;
    public String gesture;

    public JSONArray getAdSlots() {
        return new JSONArray(adSlots);
    }
}
