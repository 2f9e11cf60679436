// Stand-in for the ad SDK's queue of a task's listeners: each runs once, when the task is flushed after completing.
package com.google.android.gms.tasks;

import java.util.ArrayDeque;
import java.util.function.Consumer;

public class ListenerQueue {

    private final ArrayDeque<Consumer<c_2>> pending = new ArrayDeque<>();

    public synchronized void b(Consumer<c_2> listener) {
        pending.add(listener);
    }

    public void flush(c_2 task) {
        Consumer<c_2> listener;
        while ((listener = poll()) != null) {
            listener.accept(task);
        }
    }

    private synchronized Consumer<c_2> poll() {
        return pending.poll();
    }
}
