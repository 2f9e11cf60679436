// Stand-in for the ad SDK's reporter of a player's state.
package app.ads;

public interface PlayerStateReporter {

    void report();
}
