// Stand-in for the ad SDK's tag that picks an ActionRunnable overload.
package app.tasks;

public class RunnableTag {
}
