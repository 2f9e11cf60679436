// Stand-in for the ad SDK's list of task types.
package com.google.android.gms.internal.ads;

public enum z4 {
    GENERATE_SIGNALS
}
