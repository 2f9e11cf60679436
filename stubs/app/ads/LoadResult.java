// Stand-in for the ad SDK's result of an ad load.
package app.ads;

public class LoadResult {
}
