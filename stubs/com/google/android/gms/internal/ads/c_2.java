// Stand-in for the ad SDK's assertion helpers.
package com.google.android.gms.internal.ads;

public class c_2 {

    public static void a(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void d(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
