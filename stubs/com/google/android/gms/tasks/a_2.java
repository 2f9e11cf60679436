// Stand-in for the ad SDK's task failure notifier: its lock and failure listener.
package com.google.android.gms.tasks;

import app.ads.FailureListener;

public class a_2 {

    public final Object b = new Object();
    public FailureListener c;

    public a_2(FailureListener c) {
        this.c = c;
    }
}
