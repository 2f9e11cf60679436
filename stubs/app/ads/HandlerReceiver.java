// Stand-in for the ad SDK's broadcast receiver that calls its listener on a handler.
package app.ads;

import android.os.Handler;

public class HandlerReceiver {

    public final Object owner;
    public final Handler handler;
    public final ReceiverListener listener;

    public HandlerReceiver(Object owner, Handler handler, ReceiverListener listener) {
        this.owner = owner;
        this.handler = handler;
        this.listener = listener;
    }
}
