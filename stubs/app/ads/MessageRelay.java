// Stand-in for the ad SDK's relay of messages to a receiver.
package app.ads;

public class MessageRelay {

    public final MessageReceiver receiver;

    public MessageRelay(MessageReceiver receiver) {
        this.receiver = receiver;
    }
}
