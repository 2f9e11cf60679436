// Stand-in for the ad SDK's state machine: the state it is in.
package app.ads;

public class StateMachine {

    public int state;

    public void moveToState(int state) {
        this.state = state;
    }
}
