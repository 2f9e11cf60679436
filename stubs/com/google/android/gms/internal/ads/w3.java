// Stand-in for the ad SDK's ad handler: its listeners.
package com.google.android.gms.internal.ads;

public class w3 {

    public final AdListeners d = new AdListeners();
}
