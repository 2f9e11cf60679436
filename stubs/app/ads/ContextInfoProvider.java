// Stand-in for the ad SDK's context info provider: what it is built with.
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcgm;

public class ContextInfoProvider {

    public final Context context;
    public final zzcgm versionInfo;
    public final RequestParams params;

    public ContextInfoProvider(Context context, zzcgm versionInfo, RequestParams params) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.params = params;
    }
}
