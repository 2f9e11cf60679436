// Stand-in for the ad SDK's utilities: holds the user agent, set under its lock.
package com.google.android.gms.ads.internal.util;

public class g_2 {

    public final Object d = new Object();
    public String e;

    // The platform's default user agent, used when no web view can give one.
    public static String J() {
        return System.getProperty("http.agent");
    }
}
