// Stand-in for the ad SDK's holder of a listener that may not be set yet.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicReference;

public class ListenerHolder {

    public final AtomicReference<Object> b = new AtomicReference<>();
}
