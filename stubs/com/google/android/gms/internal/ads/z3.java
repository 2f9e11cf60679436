// Stand-in for the ad SDK's remote ad loader that fails with a code where it may not run.
package com.google.android.gms.internal.ads;

import app.ads.DispatchTarget;
import app.ads.ExecutorProvider;

public class z3 extends DispatchTarget {

    public int failureCode;

    public z3(ExecutorProvider e) {
        super(e);
    }

    public void O3(int code) {
        failureCode = code;
    }
}
