/*
 * onInterceptTouchEvent returns false whether the layout is paused or not, so children still get
 * the events; only the event seen while not paused reaches the touch handler's list.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TouchInterceptLayoutTest {

    @Test
    public void touchesAreRecordedWhileNotPausedAndNeverIntercepted() {
        TouchInterceptLayout layout = new TouchInterceptLayout(RuntimeEnvironment.getApplication(), "unit", "req", "dbg");
        // Action 0 is ACTION_DOWN at x 1 and y 2; the y value identifies the recorded event.
        MotionEvent down = MotionEvent.obtain(0, 0, 0, 1f, 2f, 0);
        assertFalse(layout.onInterceptTouchEvent(down));
        layout.paused = true;
        assertFalse(layout.onInterceptTouchEvent(down));
        assertEquals(1, layout.adTouchHandler.touches.size());
        assertEquals(2f, layout.adTouchHandler.touches.get(0).getY(), 0f);
    }
}
