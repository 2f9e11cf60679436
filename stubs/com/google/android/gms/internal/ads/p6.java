// Stand-in for the ad SDK's loadable.
package com.google.android.gms.internal.ads;

public interface p6 {
}
