// Stand-in for an ad SDK flag: a key and its default value.
package app.ads;

public class zm<T> {

    public final String a;
    public final T b;

    public zm(String key, T defaultValue) {
        this.a = key;
        this.b = defaultValue;
    }
}
