// Stand-in for the ad SDK's proxy of the remote signals service.
package app.ads;

import android.os.IBinder;

public class SignalsServiceProxy extends BinderProxyBase {

    public static final String DESCRIPTOR = "app.ads.ISignalsService";

    public SignalsServiceProxy(IBinder remote) {
        super(remote, DESCRIPTOR, 0);
    }
}
