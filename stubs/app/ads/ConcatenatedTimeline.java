// Stand-in for the ad SDK's timeline made of child timelines, one after another.
package app.ads;

public class ConcatenatedTimeline extends Timeline {

    public final Timeline[] timelines;

    public ConcatenatedTimeline(Timeline... timelines) {
        super(count(timelines));
        this.timelines = timelines;
    }

    private static int count(Timeline[] timelines) {
        int windows = 0;
        for (Timeline timeline : timelines) {
            windows += timeline.windowCount;
        }
        return windows;
    }
}
