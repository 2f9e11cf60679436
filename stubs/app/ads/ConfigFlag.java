// Stand-in for an ad SDK configuration flag: a key and its default value.
package app.ads;

public class ConfigFlag<T> {

    public final String key;
    public final T defaultValue;

    public ConfigFlag(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
