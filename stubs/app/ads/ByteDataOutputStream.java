// Stand-in for protobuf's byte string output stream.
package app.ads;

import java.io.ByteArrayOutputStream;

public class ByteDataOutputStream extends ByteArrayOutputStream {

    public ByteDataOutputStream(int initialCapacity) {
        super(initialCapacity);
    }

    public ByteData toByteData() {
        return new ByteData(toByteArray());
    }
}
