// Stand-in for the ad SDK's throwable helper.
package app.ads;

public class Throwables {

    public static final Throwables helper = new Throwables();

    public void addSuppressed(Throwable error, Throwable suppressed) {
        error.addSuppressed(suppressed);
    }
}
