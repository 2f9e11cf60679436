// Stand-in for the ad SDK's immutable set helpers.
package com.google.android.gms.internal.ads;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class v6 {

    // A size hint its callers read; nothing depends on its value.
    public static final int g = 0;

    // An unmodifiable set of the first n elements, in order, without repeats.
    public static <E> Set<E> p(int n, Object... elements) {
        @SuppressWarnings("unchecked")
        E[] first = (E[]) Arrays.copyOf(elements, n);
        return Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(first)));
    }
}
