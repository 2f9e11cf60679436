// Stand-in for the ad SDK's show controller: the version info of its renderer.
package app.ads;

import com.google.android.gms.internal.ads.zzcgm;

public class ShowController {

    public final zzcgm versionInfo;

    public ShowController(zzcgm versionInfo) {
        this.versionInfo = versionInfo;
    }
}
