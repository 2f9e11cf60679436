// Stand-in for the ad SDK's start of one adapter with its formats.
package app.ads;

import com.google.android.gms.internal.ads.zzbrk;

import dynamic.ObjectWrapper;

import java.util.List;

public class AdapterInitRunnable implements Runnable {

    private final AdapterInitializer initializer;
    private final AdapterWrapper adapter;
    private final AdapterInitCallback callback;
    private final List<zzbrk> formats;

    public AdapterInitRunnable(AdapterInitializer initializer, AdapterWrapper adapter, AdapterInitCallback callback, List<zzbrk> formats, String className) {
        this.initializer = initializer;
        this.adapter = adapter;
        this.callback = callback;
        this.formats = formats;
    }

    @Override
    public void run() {
        adapter.adapter.initializeAdapter(new ObjectWrapper<>(initializer.context), callback, formats);
    }
}
