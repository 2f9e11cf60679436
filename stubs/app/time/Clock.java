// Stand-in for the ad SDK's clock.
package app.time;

public class Clock {

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public long now() {
        return currentTimeMillis();
    }
}
