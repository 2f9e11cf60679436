// Stand-in for the ad SDK's monitor of a numbered state.
package app.ads;

public class StateMonitor {

    public static int stateCount;

    public int state;

    public void updateState(int state) {
        this.state = state;
    }
}
