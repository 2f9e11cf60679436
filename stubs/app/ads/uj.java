// Stand-in for the ad SDK's holder of the flag store.
package app.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class uj {

    public static final uj d = new uj();

    public final FlagStore c = new FlagStore();

    // Answers a flag's default value unless another was set.
    public static class FlagStore {
        private final Map<zm<?>, Object> values = new ConcurrentHashMap<>();

        @SuppressWarnings("unchecked")
        public <T> T a(zm<T> flag) {
            return values.containsKey(flag) ? (T) values.get(flag) : flag.b;
        }

        public <T> void b(zm<T> flag, T value) {
            values.put(flag, value);
        }
    }
}
