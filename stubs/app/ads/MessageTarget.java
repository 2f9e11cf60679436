// Stand-in for the ad SDK's receiver of named JSON messages.
package app.ads;

import org.json.JSONObject;

public interface MessageTarget {

    void sendMessage(String name, JSONObject message);
}
