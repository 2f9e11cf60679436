// Stand-in for the ad SDK's task completion source: a result or an exception, and listeners run once it completes.
package com.google.android.gms.tasks;

public class c_2<T> {

    public final Object a = new Object();
    public final ListenerQueue b = new ListenerQueue();
    public boolean complete;
    public T result;
    public Exception f;

    public void d(T value) {
        synchronized (a) {
            finish();
            result = value;
        }
        b.flush(this);
    }

    public void c(Exception error) {
        synchronized (a) {
            finish();
            f = error;
        }
        b.flush(this);
    }

    // Whether the task completed with a result.
    public boolean b() {
        synchronized (a) {
            return complete && f == null;
        }
    }

    // Runs the listeners added so far if the task has completed.
    public void e() {
        synchronized (a) {
            if (!complete) {
                return;
            }
        }
        b.flush(this);
    }

    private void finish() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
    }
}
