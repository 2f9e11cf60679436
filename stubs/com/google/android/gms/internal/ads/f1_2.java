// Stand-in for the ad SDK's numbered ad request: clock, tracker, request number and request id.
package com.google.android.gms.internal.ads;

import app.ads.AdRequestTracker;
import app.time.Clock;

public class f1_2 {

    public final Clock clock;
    public final AdRequestTracker tracker;
    public final String requestNumber;
    public final String requestId;

    public f1_2(Clock clock, AdRequestTracker tracker, String requestNumber, String requestId) {
        this.clock = clock;
        this.tracker = tracker;
        this.requestNumber = requestNumber;
        this.requestId = requestId;
    }
}
