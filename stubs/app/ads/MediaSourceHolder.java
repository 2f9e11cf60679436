// Stand-in for the ad SDK's holder of one media source's timeline.
package app.ads;

public class MediaSourceHolder {

    public Timeline timeline;
}
