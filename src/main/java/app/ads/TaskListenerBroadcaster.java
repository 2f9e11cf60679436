/*
 * Typed i2_2 base over TaskListener wrappers, whose constructor only passes the listener set to
 * the superclass.
 */
package app.ads;

import com.google.android.gms.internal.ads.i2_2;

import java.util.Set;

public final class TaskListenerBroadcaster extends i2_2<TaskListener> {
    public TaskListenerBroadcaster(
            Set<ListenerWrapper<TaskListener>> listeners) {
        super(listeners);
    }
}
