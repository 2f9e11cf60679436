// Stand-in for the ad SDK's provider of an outcome.
package app.ads;

public interface OutcomeFactory extends Provider<Outcome> {
}
