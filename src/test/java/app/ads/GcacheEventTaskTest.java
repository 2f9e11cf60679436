/*
 * Checks that GcacheEventTask sends its info map through AdEventBridge as an onGcacheInfoEvent for
 * kind 0 and kind 1 alike. It also checks that SharedHub.getInstance creates the static instance
 * on first use and returns that same hub after.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class GcacheEventTaskTest {

    @Test
    public void bothKindsSendTheInfoEvent() {
        List<Object> sent = new ArrayList<>();
        AdEventBridge bridge = new AdEventBridge((EventBridge) (name, values) -> {
            sent.add(name);
            sent.add(values);
        });
        Map<String, String> info = Collections.singletonMap("size", "12");
        new GcacheEventTask(bridge, info, 0).run();
        new GcacheEventTask(bridge, info, 1).run();
        assertEquals(List.of("onGcacheInfoEvent", info, "onGcacheInfoEvent", info), sent);
    }

    @Test
    public void getInstanceCreatesTheSharedHubOnce() {
        // The static is cleared before and after the test, so no hub is left over for other tests.
        SharedHub.instance = null;
        try {
            SharedHub hub = SharedHub.getInstance();
            assertNotNull(hub);
            assertSame(hub, SharedHub.getInstance());
        } finally {
            SharedHub.instance = null;
        }
    }
}
