// Stand-in for the ad SDK's registry of ad sources.
package app.ads;

public class AdSourceRegistry {
}
