// Stand-in for the ad SDK's extractor input: peeked bytes first, then reads from its source.
package app.ads;

import java.io.EOFException;
import java.io.IOException;

public class ExtractorInput2 {

    // Where skipped bytes are read to.
    public static final byte[] SCRATCH_SPACE = new byte[4096];

    public final DataReader source;
    public byte[] peekBuffer = new byte[0];
    public int peekBufferLength;
    public long position;

    public ExtractorInput2(DataReader source) {
        this.source = source;
    }

    // Drops the first length peeked bytes, which the caller has taken.
    public void advancePeekPosition(int length) {
        peekBufferLength -= length;
        System.arraycopy(peekBuffer, length, peekBuffer, 0, peekBufferLength);
    }

    // Reads into target from offset + bytesAlreadyRead; returns bytesAlreadyRead plus the bytes
    // read, or -1 at the end of input when nothing was read yet and allowEndOfInput is set.
    public int read(byte[] target, int offset, int length, int bytesAlreadyRead, boolean allowEndOfInput)
            throws IOException {
        // No thread-interrupt check here, unlike ExoPlayer's DefaultExtractorInput, which throws
        // InterruptedIOException.
        int read = source.read(target, offset + bytesAlreadyRead, length - bytesAlreadyRead);
        if (read == -1) {
            if (bytesAlreadyRead == 0 && allowEndOfInput) {
                return -1;
            }
            throw new EOFException();
        }
        return bytesAlreadyRead + read;
    }

    public void addAndCheckPosition(int bytesRead) {
        if (bytesRead != -1) {
            position += bytesRead;
        }
    }
}
