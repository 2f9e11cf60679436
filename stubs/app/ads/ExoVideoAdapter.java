// Stand-in for the ad SDK's ExoPlayer adapter: its listener.
package app.ads;

import com.google.android.gms.internal.ads.m1_2;

public class ExoVideoAdapter {

    public m1_2 listener;
}
