// Stand-in for the ad SDK's callback of an int value.
package app.ads;

public interface IntCallback {

    void onValue(int value);
}
