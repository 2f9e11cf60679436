// Stand-in for the ad SDK's result data handed to a result callback.
package app.ads;

public class ResultData {
}
