// Stand-in for the ad SDK's continuation: makes a result from a completed task.
package app.continuation;

import com.google.android.gms.tasks.c_2;

public interface ResultContinuation<T, R> {

    R then(c_2<T> task) throws Exception;
}
