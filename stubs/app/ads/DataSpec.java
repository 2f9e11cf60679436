// Stand-in for the ad SDK's data spec: which part of a resource to read.
package app.ads;

import android.net.Uri;

public class DataSpec implements DataSourceRequest {

    public final Uri uri;
    public final byte[] postBody;
    public final long absoluteStreamPosition;
    public final long position;
    public final long length; // -1 when unbounded

    /**
     * No argument is checked here; ExoPlayer's DataSpec rejects a negative position or a zero
     * length.
     */
    public DataSpec(Uri uri, byte[] postBody, long absoluteStreamPosition, long position, long length) {
        this.uri = uri;
        this.postBody = postBody;
        this.absoluteStreamPosition = absoluteStreamPosition;
        this.position = position;
        this.length = length;
    }
}
