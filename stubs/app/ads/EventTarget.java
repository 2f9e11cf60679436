// Stand-in for the ad SDK's target of named events with their values.
package app.ads;

import java.util.Map;

public interface EventTarget {

    void dispatchEvent(String name, Map values);
}
