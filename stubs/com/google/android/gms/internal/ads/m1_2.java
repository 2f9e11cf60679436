// Stand-in for the ad SDK's listener of a video adapter.
package com.google.android.gms.internal.ads;

public interface m1_2 {
}
