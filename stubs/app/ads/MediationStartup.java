// Stand-in for the ad SDK's mediation start-up object; no adapters are loaded.
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.MobileAdsSettings;

public class MediationStartup {

    public static MediationStartup instance;

    public final int kind;
    public final MobileAdsSettings settings;
    public Context context;
    public String adapterSettings;

    public MediationStartup(int kind) {
        this.kind = kind;
        this.settings = null;
    }

    public MediationStartup(MobileAdsSettings settings) {
        this.kind = 0;
        this.settings = settings;
    }

    // Keeps the application context and the adapter settings it is given.
    public void start(Context context, String adapterSettings) {
        this.context = context.getApplicationContext();
        this.adapterSettings = adapterSettings;
    }
}
