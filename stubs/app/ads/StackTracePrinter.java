// Stand-in for the ad SDK's stack trace printer.
package app.ads;

import java.io.PrintWriter;

public enum StackTracePrinter {
    INSTANCE;

    public void printStackTrace(Throwable error, PrintWriter writer) {
        error.printStackTrace(writer);
    }
}
