// Stand-in for the ad SDK's wrapper that hands an object across the binder.
package dynamic;

public class ObjectWrapper<T> {

    public final T value;

    public ObjectWrapper(T value) {
        this.value = value;
    }
}
