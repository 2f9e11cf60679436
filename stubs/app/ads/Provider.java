// Stand-in for the ad SDK's injection provider: gives a value when asked.
package app.ads;

public interface Provider<T> {

    T get();
}
