// Stand-in for the ad SDK's exception of a failed show.
package app.ads;

public class ShowException extends Exception {

    public ShowException(Throwable cause) {
        super(cause);
    }
}
