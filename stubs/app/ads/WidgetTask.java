// Stand-in for the ad SDK's widget task.
package app.ads;

public interface WidgetTask {
}
