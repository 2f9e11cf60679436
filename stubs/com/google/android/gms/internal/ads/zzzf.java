// Stand-in for the ad SDK's DRM init data; compared by identity.
package com.google.android.gms.internal.ads;

public class zzzf {
}
