/*
 * Exception whose message StringFormatter.concat builds from the "Response code: " prefix and the
 * given code. The dataSpec goes to the superclass.
 */
package app.ads;

import app.text.StringFormatter;

import java.util.List;
import java.util.Map;

public final class ResponseCodeException extends ResponseException {
    public ResponseCodeException(int responseCode, Map<String, List<String>> headerFields, DataSpec dataSpec) {
        super(StringFormatter.concat(26, "Response code: ", responseCode), dataSpec);
    }
}
