// Stand-in for the ad SDK's banner view: an empty frame that keeps its unit id, size and request.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public String adUnitId;
    public AdSize adSize;
    public AdRequest request;

    public AdView(Context context) {
        super(context);
    }

    /**
     * Unlike the SDK, setting twice does not throw.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    // Keeps the request; no ad is fetched.
    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
