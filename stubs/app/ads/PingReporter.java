// Stand-in for the ad SDK's reporter of ping parameters.
package app.ads;

import java.util.Map;

public interface PingReporter {

    void report(Map<String, String> params);
}
