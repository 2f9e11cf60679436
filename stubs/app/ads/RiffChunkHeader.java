// Stand-in for the ad SDK's RIFF chunk header: a big-endian id and a little-endian size.
package app.ads;

public class RiffChunkHeader {

    public final int id;
    public final long size;

    public RiffChunkHeader(int id, long size) {
        this.id = id;
        this.size = size;
    }

    // Peeks the 8 header bytes through scratch.
    public static RiffChunkHeader peek(ExtractorInput input, ParsableByteArray scratch) {
        input.peekFully(scratch.data, 0, 8, false);
        scratch.setPosition(0);
        return new RiffChunkHeader(scratch.readInt(), scratch.readLittleEndianUnsignedInt());
    }
}
