// Stand-in for the ad SDK's queue of pending results.
package com.google.android.gms.internal.ads;

import app.ads.ListenableResult;

import java.util.ArrayDeque;

public class t4 {

    public final ArrayDeque<ListenableResult<?>> a = new ArrayDeque<>();
}
