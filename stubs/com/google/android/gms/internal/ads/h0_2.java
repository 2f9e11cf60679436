// Stand-in for the ad SDK's queued report: its info and own parameters, guarded by lock c.
package com.google.android.gms.internal.ads;

import app.ads.ReportInfo;

import java.util.Map;

public class h0_2 {

    public final Object c = new Object();
    public Map<String, String> b;
    private final ReportInfo info;

    public h0_2(ReportInfo info, Map<String, String> b) {
        this.info = info;
        this.b = b;
    }

    public ReportInfo b() {
        return info;
    }
}
