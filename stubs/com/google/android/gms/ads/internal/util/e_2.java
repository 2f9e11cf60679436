// Stand-in for the ad SDK's registry of broadcast receivers that share one system receiver.
package com.google.android.gms.ads.internal.util;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import java.util.Map;
import java.util.WeakHashMap;

public class e_2 {

    public final Map<BroadcastReceiver, IntentFilter> b = new WeakHashMap<>();
}
