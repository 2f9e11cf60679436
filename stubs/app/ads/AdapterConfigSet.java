// Stand-in for the ad SDK's set of adapter configurations.
package app.ads;

import com.google.android.gms.internal.ads.t0_2;

import java.util.List;

public class AdapterConfigSet {

    public final List<t0_2> configs;

    public AdapterConfigSet(List<t0_2> configs) {
        this.configs = configs;
    }
}
