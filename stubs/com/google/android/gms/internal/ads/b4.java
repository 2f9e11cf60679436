// Stand-in for the ad SDK's remote ad loader whose work runs on its executor.
package com.google.android.gms.internal.ads;

import app.ads.DispatchTarget;
import app.ads.ExecutorProvider;

public class b4 extends DispatchTarget {

    public b4(ExecutorProvider e) {
        super(e);
    }
}
