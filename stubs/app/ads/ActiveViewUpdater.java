// Stand-in for the ad SDK's active view updater: the target of its update messages.
package app.ads;

public class ActiveViewUpdater {

    public final MessageTarget messageTarget;

    public ActiveViewUpdater(MessageTarget messageTarget) {
        this.messageTarget = messageTarget;
    }
}
