// Stand-in for the ad SDK's error of a failed load.
package app.ads;

public class LoadError {
}
