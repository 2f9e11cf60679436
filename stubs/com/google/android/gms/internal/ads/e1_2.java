// Stand-in for the ad SDK's source of the app key signal.
package com.google.android.gms.internal.ads;

public class e1_2 {
}
