// Stand-in for the ad SDK's DRM session error, wrapping its cause.
package app.ads;

import java.io.IOException;

public class DrmSessionException extends IOException {

    public DrmSessionException(Throwable cause) {
        super(cause);
    }
}
