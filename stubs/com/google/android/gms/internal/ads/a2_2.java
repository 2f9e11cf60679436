// Stand-in for the ad SDK's timed ad display: the executor it runs on and its timeout trigger.
package com.google.android.gms.internal.ads;

import app.ads.TimeoutTrigger;

import java.util.concurrent.Executor;

public class a2_2 {

    public final Executor f;
    public final TimeoutTrigger trigger;

    public a2_2(Executor f, TimeoutTrigger trigger) {
        this.f = f;
        this.trigger = trigger;
    }
}
