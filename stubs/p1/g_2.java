// Stand-in for the ad SDK's banner view: an empty frame that keeps its unit id, size and request.
package p1;

import android.content.Context;
import android.widget.FrameLayout;

public class g_2 extends FrameLayout {

    public String adUnitId;
    public e_2 adSize;
    public d_2 request;

    public g_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(e_2 adSize) {
        this.adSize = adSize;
    }

    // Keeps the request; no ad is fetched.
    public void a(d_2 request) {
        this.request = request;
    }
}
