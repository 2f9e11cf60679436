// Stand-in for the ad SDK's future that runs listeners once it is done: PendingResult under another name.
package app.ads;

public interface ListenableResult<V> extends PendingResult<V> {
}
