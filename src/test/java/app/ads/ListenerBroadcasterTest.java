/*
 * Tests ListenerBroadcaster, which hands each callback to every wrapped listener through that
 * listener's own executor. The fake executors log a line before they run a task, so the expected
 * log shows both the order of listeners and that each delivery passed through an executor. Payload
 * events also depend on a flag. TaskListenerBroadcaster is checked to reach its listener through
 * the same dispatch base by way of R.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.internal.ads.zzbcr;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Executor;

public class ListenerBroadcasterTest {

    private final List<String> log = new ArrayList<>();

    private ListenerWrapper<AdLifecycleListener> wrapper(String name) {
        // Logs a line before running the task, so the log shows that every delivery went through
        // this listener's executor.
        Executor executor = r -> {
            log.add(name + " on");
            r.run();
        };
        return new ListenerWrapper<>(new AdLifecycleListener() {
            public void onSuccess() {
                log.add(name + " success");
            }

            public void onFailure(zzbcr error) {
                log.add(name + " failure " + error.b);
            }

            public void onEvent(EventPayload event) {
                log.add(name + " event " + event.message);
            }
        }, executor);
    }

    @After
    public void resetFlags() {
        // The flags live in a shared singleton, so each test's changes are cleared to keep the
        // defaults for the next test.
        FlagRegistry.instance.flags.clear();
    }

    @Test
    public void eachEventReachesEveryListenerOnItsExecutor() {
        // A LinkedHashSet fixes the iteration order, so listener a is always notified before b.
        ListenerBroadcaster broadcaster = new ListenerBroadcaster(
                new LinkedHashSet<>(Arrays.asList(wrapper("a"), wrapper("b"))));
        broadcaster.onCompletion();
        broadcaster.onError(new zzbcr(3, "no fill", "ads"));
        broadcaster.onEvent(new EventPayload("hi"));
        assertEquals(Arrays.asList("a on", "a success", "b on", "b success",
                "a on", "a failure no fill", "b on", "b failure no fill",
                "a on", "a event hi", "b on", "b event hi"), log);
    }

    @Test
    public void payloadEventsStopWhenForwardingIsOff() {
        // With forwarding off, onEvent never reaches an executor, so not even the "on" lines are
        // logged.
        FlagRegistry.instance.flags.set(FlagConstants.EVENT_FORWARDING_ENABLED, false);
        new ListenerBroadcaster(new LinkedHashSet<>(Arrays.asList(wrapper("a"))))
                .onEvent(new EventPayload("hi"));
        assertEquals(0, log.size());
    }

    @Test
    public void taskListenersShareTheBroadcastBase() {
        TaskListener listener = new TaskListener() {};
        List<TaskListener> called = new ArrayList<>();
        new TaskListenerBroadcaster(new LinkedHashSet<>(Arrays.asList(new ListenerWrapper<>(listener, Runnable::run))))
                .R(called::add);
        assertEquals(Arrays.asList(listener), called);
    }
}
