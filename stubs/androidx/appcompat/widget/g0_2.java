// Stand-in for AppCompat's resource manager: one shared instance that loads drawables through Android.
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class g0_2 {

    private static g0_2 instance;

    public static synchronized g0_2 d() {
        if (instance == null) {
            instance = new g0_2();
        }
        return instance;
    }

    public Drawable f(Context context, int id) {
        return context.getDrawable(id);
    }
}
