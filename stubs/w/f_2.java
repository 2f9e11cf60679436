// Stand-in for AndroidX's ResourcesCompat colour state list cache, keyed by resources and theme.
package w;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.Objects;
import java.util.WeakHashMap;

public class f_2 {

    public static final ThreadLocal<TypedValue> a = new ThreadLocal<>();
    public static final WeakHashMap<b_2, SparseArray<a_2>> b = new WeakHashMap<>(0);
    public static final Object c = new Object();

    // A cached list and the configuration it was loaded under.
    public static class a_2 {
        public final ColorStateList a;
        public final Configuration b;

        public a_2(ColorStateList list, Configuration configuration) {
            this.a = list;
            this.b = configuration;
        }
    }

    // The cache key: equal when both the resources and the theme are.
    public static class b_2 {
        public final Resources a;
        public final Resources.Theme b;

        public b_2(Resources resources, Resources.Theme theme) {
            this.a = resources;
            this.b = theme;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof b_2 && a.equals(((b_2) o).a) && Objects.equals(b, ((b_2) o).b);
        }

        @Override
        public int hashCode() {
            return Objects.hash(a, b);
        }
    }
}
