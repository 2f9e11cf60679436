// Stand-in for the ad SDK's injection factory: makes its object when asked.
package app.ads;

public interface Factory {

    Object create();
}
