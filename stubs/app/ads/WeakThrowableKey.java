// Stand-in for the ad SDK's weak map key of a throwable: equal to another key of the same throwable.
package app.ads;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class WeakThrowableKey extends WeakReference<Throwable> {

    private final int hash;

    public WeakThrowableKey(Throwable throwable, ReferenceQueue<Throwable> queue) {
        super(throwable, queue);
        this.hash = System.identityHashCode(throwable);
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public boolean equals(Object o) {
        return o == this || o instanceof WeakThrowableKey && get() != null && get() == ((WeakThrowableKey) o).get();
    }
}
