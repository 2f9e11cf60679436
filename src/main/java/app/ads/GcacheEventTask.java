/*
 * Runnable that forwards info to the bridge as an onGcacheInfoEvent; both branches send the same
 * event and differ only in which static field they read first.
 */
package app.ads;

import java.util.Map;

public final class GcacheEventTask implements Runnable {
    public final int kind;
    public final AdEventBridge bridge;
    public final Map info;

    public GcacheEventTask(AdEventBridge bridge, Map info, int kind) {
        this.bridge = bridge;
        this.info = info;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kind 0 takes the first branch; any other value, negative included, takes the default.
        switch (kind) {
            case 0: {
                int ignored = com.google.android.gms.internal.ads.r1_2.B;
                bridge.sendEvent("onGcacheInfoEvent", info);
                return;
            }
            default: {
                int ignored = com.google.android.gms.internal.ads.s1_2.z;
                bridge.sendEvent("onGcacheInfoEvent", info);
                return;
            }
        }
    }
}
