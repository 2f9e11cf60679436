// Stand-in for the ad SDK's HTTP data source error: a message and the DataSpec being read.
package app.ads;

import java.io.IOException;

public class ResponseException extends IOException {

    public final DataSpec dataSpec;

    public ResponseException(String message, DataSpec dataSpec) {
        super(message);
        this.dataSpec = dataSpec;
    }
}
