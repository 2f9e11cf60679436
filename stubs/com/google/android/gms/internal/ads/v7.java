// Stand-in for the ad SDK's loader: keeps the loadable it was handed.
package com.google.android.gms.internal.ads;

public class v7 {

    public p6 loading;

    public static void r(v7 loader, p6 loadable) {
        loader.loading = loadable;
    }
}
