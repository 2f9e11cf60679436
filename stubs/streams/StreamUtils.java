// Stand-in for the ad SDK's stream helpers.
package streams;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtils {

    // Copies the input to the output through a buffer of the given size, closing both when asked; returns the bytes copied.
    public static long copy(InputStream in, OutputStream out, boolean close, int bufferSize) throws IOException {
        byte[] buffer = new byte[bufferSize];
        long total = 0;
        try {
            for (int n; (n = in.read(buffer)) != -1; total += n) {
                out.write(buffer, 0, n);
            }
        } finally {
            if (close) {
                in.close();
                out.close();
            }
        }
        return total;
    }
}
