// Stand-in for the ad SDK's flag: a key and its default value, kept in the shared flag store.
package app.ads;

public class Flag<T> extends ConfigFlag<T> {

    public Flag(String key, T defaultValue) {
        super(key, defaultValue);
    }

    // The flag's value in the shared flag store.
    public T value() {
        return FlagRegistry.instance.store.get(this);
    }
}
