// Stand-in for the ad SDK's holder of the flag store.
package app.ads;

public class uj {

    public static final uj d = new uj();

    public final FlagStore c = new FlagStore();

    // Answers a flag with its default value: nothing in this project sets another.
    public static class FlagStore {
        public <T> T a(zm<T> flag) {
            return flag.b;
        }
    }
}
