// Stand-in for the ad SDK's parts that describe themselves as JSON.
package app.ads;

import org.json.JSONException;

public interface JsonSource {

    Object toJson() throws JSONException;
}
