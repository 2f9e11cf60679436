// Stand-in for the ad SDK's rewarded video adapter listener.
package com.google.android.gms.internal.ads;

public interface k3_2 {
}
