/*
 * RelativeLayout that passes each touch event to a TouchLogger, built with the ad unit, request id
 * and debug signals, while paused is false.
 */
package app.tasks;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import ui.TouchLogger;

public final class TouchInterceptLayout extends RelativeLayout {
    public boolean paused;
    public final TouchLogger adTouchHandler;

    public TouchInterceptLayout(Context context, String adUnitId, String requestId, String debugSignals) {
        super(context);
        TouchLogger touchLogger = new TouchLogger(context);
        touchLogger.adUnitId = adUnitId;
        this.adTouchHandler = touchLogger;
        this.adTouchHandler.requestId = requestId;
        this.adTouchHandler.debugSignals = debugSignals;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (!this.paused) {
        	adTouchHandler.record(motionEvent);
        }
        // Returning false never intercepts, so every event still reaches the child views, whether
        // or not it was recorded.
        return false;
    }
}
