// Stand-in for protobuf-lite's exception of bytes that are not a well-formed message.
package app.ads;

import java.io.IOException;

public class ProtoParseException extends IOException {

    public ProtoParseException(String message) {
        super(message);
    }
}
