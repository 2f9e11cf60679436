// Stand-in for the ad SDK's flag registry: one store, read under the names its callers use.
package app.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FlagRegistry {

    public static final FlagRegistry instance = new FlagRegistry();
    public static final FlagRegistry INSTANCE = instance;

    public final Store store = new Store();
    public final Store flags = store;
    public final Store values = store;
    public final Store flagStore = store;

    // Answers a flag's default value unless a caller set another.
    public static class Store {
        private final Map<ConfigFlag<?>, Object> set = new ConcurrentHashMap<>();

        @SuppressWarnings("unchecked")
        public <T> T get(ConfigFlag<T> flag) {
            return set.containsKey(flag) ? (T) set.get(flag) : flag.defaultValue;
        }

        public <T> void set(ConfigFlag<T> flag, T value) {
            set.put(flag, value);
        }

        public void clear() {
            set.clear();
        }
    }
}
