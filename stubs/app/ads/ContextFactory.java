// Stand-in for the ad SDK's provider of the app context.
package app.ads;

import android.content.Context;

public interface ContextFactory extends Provider<Context> {

    Context provide();

    @Override
    default Context get() {
        return provide();
    }
}
