// Stand-in for the ad SDK's overlay settings parcel.
package com.google.android.gms.internal.ads;

public class zzbij {
}
