// Stand-in for the ad SDK's mediation start-up object; no adapters are loaded.
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.a0_2;

public class bb0 {

    public static bb0 g;

    public final int a;
    public final a0_2 b;
    public Context c;
    public String d;

    public bb0(int kind) {
        this.a = kind;
        this.b = null;
    }

    public bb0(a0_2 settings) {
        this.a = 0;
        this.b = settings;
    }

    // Keeps the application context and the adapter settings it is given.
    public void g(Context context, String settings) {
        this.c = context.getApplicationContext();
        this.d = settings;
    }
}
