// Stand-in for the ad SDK's error reporter: keeps each reported error with its tag (no network).
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class b1_2 {

    private static final b1_2 instance = new b1_2();

    public final List<String> reports = new CopyOnWriteArrayList<>();

    public static b1_2 d(Context context, Object versionInfo) {
        return instance;
    }

    public void a(Throwable error, String tag) {
        reports.add(tag + ": " + error);
    }
}
