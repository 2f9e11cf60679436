// Stand-in for the ad SDK's crypto type of formats whose DRM is not supported.
package app.ads;

public final class UnsupportedCrypto {
}
