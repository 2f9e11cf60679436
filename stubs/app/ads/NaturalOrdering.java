// Stand-in for the ad SDK's natural ordering of comparable values.
package app.ads;

import java.util.Comparator;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class NaturalOrdering implements Comparator<Comparable> {

    @Override
    public int compare(Comparable left, Comparable right) {
        return left.compareTo(right);
    }
}
