// Stand-in for the ad SDK's outcome of a request step.
package app.ads;

public class Outcome {
}
