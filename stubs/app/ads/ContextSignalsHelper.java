// Stand-in for the ad SDK's context signals helper: what it is built with.
package app.ads;

import android.content.Context;

import app.task.SharedSettings;

import com.google.android.gms.internal.ads.d1_2;

public class ContextSignalsHelper {

    public final Context context;
    public final SharedSettings settings;
    public final d1_2 state;

    public ContextSignalsHelper(Context context, SharedSettings settings, d1_2 state) {
        this.context = context;
        this.settings = settings;
        this.state = state;
    }
}
