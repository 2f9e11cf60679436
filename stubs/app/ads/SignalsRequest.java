// Stand-in for the ad SDK's signals request: the payload the signals are made for.
package app.ads;

public class SignalsRequest {

    private final Object payload;

    public SignalsRequest(Object payload) {
        this.payload = payload;
    }

    public Object getPayload() {
        return payload;
    }
}
