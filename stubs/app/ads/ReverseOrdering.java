// Stand-in for the ad SDK's reverse of the natural ordering.
package app.ads;

import java.util.Comparator;

@SuppressWarnings("rawtypes")
public final class ReverseOrdering implements Comparator<Comparable> {

    public static final ReverseOrdering INSTANCE = new ReverseOrdering();

    @Override
    public int compare(Comparable left, Comparable right) {
        return Orderings.NATURAL.compare(right, left);
    }
}
