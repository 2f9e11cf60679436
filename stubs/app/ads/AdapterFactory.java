// Stand-in for the ad SDK's factory of mediation adapters by class name.
package app.ads;

import org.json.JSONObject;

public interface AdapterFactory {

    AdapterWrapper createAdapter(String className, JSONObject settings) throws AdapterException;
}
