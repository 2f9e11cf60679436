// Stand-in for a mediation adapter's start-up methods.
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.k3_2;
import com.google.android.gms.internal.ads.zzbrk;

import dynamic.ObjectWrapper;

import java.util.List;

public interface AdapterApi {

    boolean canInitialize();

    void initialize(ObjectWrapper<Context> context, k3_2 listener, List<String> values);

    void initializeAdapter(ObjectWrapper<Context> context, AdapterInitCallback callback, List<zzbrk> formats);
}
