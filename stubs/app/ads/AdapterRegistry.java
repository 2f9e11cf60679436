// Stand-in for the ad SDK's registry of rewarded video adapters by class name.
package app.ads;

import org.json.JSONObject;

public interface AdapterRegistry {

    AdapterEntry a(String className, JSONObject settings) throws AdapterException;
}
