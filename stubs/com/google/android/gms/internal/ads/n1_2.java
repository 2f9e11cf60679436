// Stand-in for the ad SDK's video view listener: sends each video event with its parameters to the sink.
package com.google.android.gms.internal.ads;

import app.ads.VideoEventSink;

import java.util.HashMap;
import java.util.Map;

public class n1_2 implements m1_2 {

    public VideoEventSink sink;

    // The parameters come as name, value pairs.
    public void c(String event, String... params) {
        Map<String, String> values = new HashMap<>();
        values.put("event", event);
        for (int i = 0; i + 1 < params.length; i += 2) {
            values.put(params[i], params[i + 1]);
        }
        if (sink != null) {
            sink.fireEvent("onVideoEvent", values);
        }
    }

    // Tells the sink the video is prepared.
    public void e() {
        c("prepared");
    }
}
