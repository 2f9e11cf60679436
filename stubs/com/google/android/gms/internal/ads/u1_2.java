// Stand-in for the ad SDK's ad web view client: hands each GMSG URL to the handler registered for its path.
package com.google.android.gms.internal.ads;

import android.net.Uri;

import app.ads.AdWebView;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

public class u1_2 {

    public final Map<String, Consumer<Uri>> handlers = new ConcurrentHashMap<>();

    public void b(Uri uri) {
        Consumer<Uri> handler = handlers.get(String.valueOf(uri.getPath()));
        if (handler != null) {
            handler.accept(uri);
        }
    }

    // Set once the page's ad is rendered.
    public boolean rendered;

    public void q() {
        rendered = true;
    }

    // The ad web view this client serves.
    public AdWebView e;
}
