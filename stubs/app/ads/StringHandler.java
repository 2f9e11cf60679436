// Stand-in for the ad SDK's handler of a string.
package app.ads;

public interface StringHandler {

    void handle(String value);
}
