// Stand-in for the ad SDK's object wrapper, which hands an object across its binder.
package m2;

public class b_2<T> {

    public final T a;

    public b_2(T object) {
        this.a = object;
    }
}
