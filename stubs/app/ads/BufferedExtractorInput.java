// Stand-in for the ad SDK's buffered extractor input: peeks over the bytes it is given.
package app.ads;

import java.io.EOFException;
import java.io.UncheckedIOException;

public class BufferedExtractorInput implements ExtractorInput {

    public final byte[] data;
    public int peekPosition;

    public BufferedExtractorInput(byte[] data) {
        this.data = data;
    }

    @Override
    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        if (!advancePeekPosition(length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(data, peekPosition - length, target, offset, length);
        return true;
    }

    @Override
    public boolean advancePeekPosition(int length, boolean allowEndOfInput) {
        if (length > data.length - peekPosition) {
            if (allowEndOfInput) {
                return false;
            }
            throw new UncheckedIOException(new EOFException());
        }
        peekPosition += length;
        return true;
    }

    @Override
    public void resetPeekPosition() {
        peekPosition = 0;
    }
}
