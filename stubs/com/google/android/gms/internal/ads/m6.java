// Stand-in for the ad SDK's comparison chain: the first comparison that is not equal decides.
package com.google.android.gms.internal.ads;

import java.util.Comparator;

public class m6 {

    // The start of a chain.
    public static final m6 a = new m6(0);

    private final int result;

    private m6(int result) {
        this.result = result;
    }

    private m6 then(int comparison) {
        return result != 0 || comparison == 0 ? this : new m6(comparison < 0 ? -1 : 1);
    }

    public <T> m6 a(T left, T right, Comparator<? super T> comparator) {
        return result != 0 ? this : then(comparator.compare(left, right));
    }

    public m6 b(int left, int right) {
        return then(Integer.compare(left, right));
    }

    // True sorts first.
    public m6 c(boolean left, boolean right) {
        return then(Boolean.compare(right, left));
    }

    // False sorts first.
    public m6 d(boolean left, boolean right) {
        return then(Boolean.compare(left, right));
    }

    public int e() {
        return result;
    }
}
