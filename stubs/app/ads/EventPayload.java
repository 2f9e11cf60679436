// Stand-in for the ad SDK's event payload: a message.
package app.ads;

public class EventPayload {

    public final String message;

    public EventPayload(String message) {
        this.message = message;
    }
}
