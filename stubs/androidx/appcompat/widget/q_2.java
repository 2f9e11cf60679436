// Stand-in for a small holder the ad SDK bundles: two slots that its callers fill and read.
package androidx.appcompat.widget;

import app.ads.PendingResult;

import com.google.android.gms.internal.ads.e0_2;

import org.json.JSONObject;

public class q_2 {

    public Object f;
    public Object g;

    // Takes the JSON handed to it; the result completes with it.
    public PendingResult<JSONObject> g(JSONObject json) {
        return e0_2.b(json);
    }
}
