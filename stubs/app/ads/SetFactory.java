// Stand-in for the ad SDK's provider of a set.
package app.ads;

import java.util.Set;

public interface SetFactory extends Provider<Set<?>> {
}
