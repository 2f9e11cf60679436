// Stand-in for the ad SDK's initialization listener.
package app.ads;

public class InitializationListener {
}
