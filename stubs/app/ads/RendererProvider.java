// Stand-in for the ad SDK's marker of a renderer provider.
package app.ads;

public interface RendererProvider {
}
