// Stand-in for the ad SDK's sync state, whose monitor guards a sync.
package app.ads;

public class SyncState {
}
