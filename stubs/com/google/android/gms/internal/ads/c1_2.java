// Stand-in for the ad SDK's snapshot collector: the snapshot builder and the lock its changes take.
package com.google.android.gms.internal.ads;

import app.ads.ProtoBuilderBase;
import app.ads.SnapshotProto;

public class c1_2 {

    public final ProtoBuilderBase a = SnapshotProto.newBuilder();
    public final Object h = new Object();
}
