// Stand-in for the ad SDK's exception from a mediation adapter.
package app.ads;

public class AdapterException extends Exception {

    public AdapterException(Throwable cause) {
        super(cause);
    }
}
