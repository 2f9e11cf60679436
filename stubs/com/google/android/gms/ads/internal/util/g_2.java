// Stand-in for the ad SDK's utilities: holds the user agent, set under its lock.
package com.google.android.gms.ads.internal.util;

import android.content.Context;

import app.task.PingService;

public class g_2 {

    public final Object d = new Object();
    public String e;

    // The platform's default user agent, used when no web view can give one.
    public static String J() {
        return System.getProperty("http.agent");
    }

    // The bound offline ping service, or null when none is bound.
    public static PingService pingService;

    public static PingService c(Context context) {
        return pingService;
    }
}
