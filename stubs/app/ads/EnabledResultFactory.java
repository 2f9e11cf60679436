// Stand-in for the ad SDK's provider of the result used while a feature is on.
package app.ads;

public interface EnabledResultFactory extends Provider<Object> {
}
