// Stand-in for the ad SDK's handle of an object passed to a remote callback.
package app.dynamic;

public class ObjectHandle {
}
