/*
 * Readable source opened with a request, reporting its URI and response headers, accepting
 * transfer listeners, and closed afterwards.
 */
package app.ads;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface HttpDataSource extends DataReader {

    Uri getUri();

    Map<String, List<String>> getResponseHeaders();

    long open(DataSourceRequest dataSpec) throws IOException;

    public void close() throws IOException;

    void addTransferListener(TransferListener transferListener);
}
