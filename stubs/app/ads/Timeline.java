// Stand-in for the ad SDK's media timeline: how many windows it holds.
package app.ads;

public class Timeline {

    public final int windowCount;

    public Timeline(int windowCount) {
        this.windowCount = windowCount;
    }

    public boolean isEmpty() {
        return windowCount == 0;
    }
}
