// Stand-in for the ad SDK's extractor input, the peeking side.
package app.ads;

public interface ExtractorInput {

    // Copies the next length bytes from the peek position into target and moves past them;
    // false when fewer remain and allowEndOfInput is set, an EOF error otherwise.
    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput);

    boolean advancePeekPosition(int length, boolean allowEndOfInput);

    void resetPeekPosition();
}
