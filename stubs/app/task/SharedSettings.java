// Stand-in for the ad SDK's shared settings.
package app.task;

public class SharedSettings {
}
