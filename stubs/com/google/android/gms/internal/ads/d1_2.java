// Stand-in for the ad SDK's signal state.
package com.google.android.gms.internal.ads;

public class d1_2 {
}
