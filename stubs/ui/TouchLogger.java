// Stand-in for the ad SDK's debug touch logger: keeps a copy of each touch it is given.
package ui;

import android.content.Context;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public class TouchLogger {

    public final Context context;
    public final List<MotionEvent> touches = new ArrayList<>();
    public String adUnitId;
    public String requestId;
    public String debugSignals;

    public TouchLogger(Context context) {
        this.context = context;
    }

    // The caller's event is recycled after dispatch, so a copy is kept.
    public void record(MotionEvent event) {
        touches.add(MotionEvent.obtain(event));
    }
}
