// Stand-in for the ad SDK's forwarder of messages to a receiver.
package app.ads;

import java.util.function.Consumer;

public class MessageForwarder {

    public final Consumer<String> receiver;

    public MessageForwarder(Consumer<String> receiver) {
        this.receiver = receiver;
    }
}
