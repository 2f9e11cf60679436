// Stand-in for the ad SDK's data source: opened on a DataSpec, then read and closed.
package app.ads;

import android.net.Uri;

import java.io.IOException;

public interface DataSource extends DataReader {

    // Returns the length that can be read, or -1 when it is unknown.
    long open(DataSpec dataSpec) throws IOException;

    Uri getUri();

    void close() throws IOException;
}
