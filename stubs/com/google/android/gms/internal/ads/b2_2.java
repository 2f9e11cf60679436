// Stand-in for the ad SDK's ad listener that listener sets wrap.
package com.google.android.gms.internal.ads;

public interface b2_2 {
}
