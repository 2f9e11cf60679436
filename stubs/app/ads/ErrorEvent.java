// Stand-in for the ad SDK's error event: the task that failed and its tag.
package app.ads;

import com.google.android.gms.internal.ads.z4;

public class ErrorEvent {

    public final z4 target;
    public final String tag;

    public ErrorEvent(z4 target, String tag) {
        this.target = target;
        this.tag = tag;
    }
}
