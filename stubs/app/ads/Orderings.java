// Stand-in for the ad SDK's shared orderings.
package app.ads;

public final class Orderings {

    public static final NaturalOrdering NATURAL = new NaturalOrdering();
}
