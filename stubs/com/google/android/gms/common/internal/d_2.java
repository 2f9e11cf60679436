// Stand-in for the ad SDK's precondition checks.
package com.google.android.gms.common.internal;

import android.os.Looper;

public class d_2 {

    public static <T> T d(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static void b(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
