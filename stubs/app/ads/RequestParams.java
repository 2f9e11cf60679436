// Stand-in for the ad SDK's ad request parameters.
package app.ads;

public class RequestParams {

    public String requestId;
    public Format format;
    public int flags;
    public String key;
    // The override set on the request, or null.
    public Object override;

    public String getKey() {
        return key;
    }

    public Object getOverride() {
        return override;
    }

    // The ad format, by its 1-based code; 0 is no format.
    public static class Format {

        public final int code;

        public Format(int code) {
            this.code = code;
        }
    }
}
