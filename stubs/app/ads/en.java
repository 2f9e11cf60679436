// Stand-in for the ad SDK's flag list and its start-up.
package app.ads;

import android.content.Context;

public class en {

    public static final zm<Boolean> j3 = new zm<>("gads:init:enabled", true);

    public static Context context;

    public static void a(Context c) {
        context = c.getApplicationContext();
    }
}
