// Stand-in for the ad SDK's timed utility.
package com.google.android.gms.ads.internal.util;

public class c_2 {
}
