// Stand-in for the ad SDK's holder of the stack trace printer it uses.
package com.google.android.gms.internal.ads;

import app.ads.StackTracePrinter;

public class l5 {

    public static final StackTracePrinter a = StackTracePrinter.INSTANCE;
}
