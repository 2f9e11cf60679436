// Stand-in for the ad SDK's store of offline pings: the context it works in.
package app.ads;

import android.content.Context;

public class PingStore {

    public final Context context;

    public PingStore(Context context) {
        this.context = context;
    }
}
