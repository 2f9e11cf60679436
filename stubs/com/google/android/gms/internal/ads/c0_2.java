// Stand-in for the ad SDK's report pinger: queued reports, shared parameters and the URLs sent (no network).
package com.google.android.gms.internal.ads;

import android.net.Uri;

import app.ads.ReportInfo;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

public class c0_2 {

    public final BlockingQueue<h0_2> a = new LinkedBlockingQueue<>();
    public final LinkedHashMap<String, String> b = new LinkedHashMap<>();
    public final List<String> sent = new CopyOnWriteArrayList<>();

    // The shared parameters with the report's own on top.
    public Map<String, String> a(Map<String, String> shared, Map<String, String> own) {
        Map<String, String> merged = new LinkedHashMap<>(shared);
        if (own != null) {
            merged.putAll(own);
        }
        return merged;
    }

    public void b(Map<String, String> params, ReportInfo info) {
        Uri.Builder url = Uri.parse(info.url).buildUpon();
        params.forEach(url::appendQueryParameter);
        sent.add(url.build().toString());
    }
}
