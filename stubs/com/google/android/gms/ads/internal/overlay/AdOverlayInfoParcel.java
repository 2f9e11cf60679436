// Stand-in for the ad SDK's overlay info handed to the ad activity.
package com.google.android.gms.ads.internal.overlay;

import java.io.Serializable;

public class AdOverlayInfoParcel implements Serializable {
}
