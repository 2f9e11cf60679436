/*
 * Checks that EventReceiver passes each broadcast to the object it wraps, and how each wrapped
 * type reacts. The registry delivers only to receivers whose filter has the intent's action, and
 * the screen tracker follows screen-off, user-present and screen-on. The state monitor and the
 * device tracker are updated even by an intent with no action.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.ads.DeviceChangeTracker;
import app.ads.ScreenStateTracker;
import app.ads.StateMonitor;

import com.google.android.gms.ads.internal.util.e_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventReceiverTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void registryPassesBroadcastsToReceiversWithTheAction() {
        List<String> got = new ArrayList<>();
        e_2 registry = new e_2();
        // One receiver for action a and one for b; only b's should see an intent with action b,
        // recording "bb".
        for (String action : new String[] {"a", "b"}) {
            registry.b.put(new BroadcastReceiver() {
                public void onReceive(Context c, Intent i) {
                    got.add(action + i.getAction());
                }
            }, new IntentFilter(action));
        }
        new EventReceiver(registry).onReceive(context, new Intent("b"));
        assertEquals(List.of("bb"), got);
    }

    @Test
    public void screenEventsMarkTheScreenOffAndOn() {
        ScreenStateTracker tracker = new ScreenStateTracker();
        EventReceiver receiver = new EventReceiver(tracker);
        receiver.onReceive(context, new Intent(Intent.ACTION_SCREEN_OFF));
        assertTrue(tracker.screenOff);
        receiver.onReceive(context, new Intent(Intent.ACTION_USER_PRESENT));
        assertFalse(tracker.screenOff);

        // Screen-on clears the off flag only when the keyguard is not in restricted input mode;
        // while it is, screen-on leaves the flag set.
        tracker.screenOff = true;
        var keyguard = shadowOf(context.getSystemService(KeyguardManager.class));
        keyguard.setinRestrictedInputMode(true);
        receiver.onReceive(context, new Intent(Intent.ACTION_SCREEN_ON));
        assertTrue(tracker.screenOff);
        keyguard.setinRestrictedInputMode(false);
        receiver.onReceive(context, new Intent(Intent.ACTION_SCREEN_ON));
        assertFalse(tracker.screenOff);
    }

    @Test
    public void stateMonitorAndDeviceTrackerAreUpdated() {
        StateMonitor monitor = new StateMonitor();
        // An intent with no action still sets the monitor's state to 3 and counts one refresh on
        // the tracker.
        new EventReceiver(monitor).onReceive(context, new Intent());
        assertEquals(3, monitor.state);
        DeviceChangeTracker tracker = new DeviceChangeTracker();
        new EventReceiver(tracker).onReceive(context, new Intent());
        assertEquals(1, tracker.refreshes);
    }
}
