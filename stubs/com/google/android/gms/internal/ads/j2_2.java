// Stand-in for the ad SDK's ad event context: the context, its listeners and the request configuration.
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.ads.AdRequestConfig;

import java.util.Set;

public class j2_2 {

    public final Context context;
    public final Set<?> listeners;
    public final AdRequestConfig config;

    public j2_2(Context context, Set<?> listeners, AdRequestConfig config) {
        this.context = context;
        this.listeners = listeners;
        this.config = config;
    }
}
