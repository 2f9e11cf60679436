// Stand-in for the ad SDK's stored settings: the adapter configurations by name.
package com.google.android.gms.ads.internal.util;

import app.ads.AdapterConfigSet;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AppSettings {

    public final Map<String, AdapterConfigSet> c = new ConcurrentHashMap<>();

    // The stored configuration string (cld), or null.
    public volatile String e;
}
