// Stand-in for the ad SDK's overlay variant.
package overlay;

public interface OverlayVariant {
}
