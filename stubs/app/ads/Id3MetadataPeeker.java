// Stand-in for the ad SDK's ID3v2 peeker: reads the tag header and frames at the peek position.
package app.ads;

import com.google.android.gms.internal.ads.zzaav;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Id3MetadataPeeker {

    // The argument picks one of the SDK's peeker variants; this one has a single behaviour.
    public Id3MetadataPeeker(int variant) {
    }

    // The frames of an ID3v2.2 to v2.4 tag that filter keeps (all when it is null), leaving the
    // peek position after the tag; null, with the peek position reset, when there is no tag.
    public zzaav peekId3Data(ExtractorInput input, Id3FrameFilter filter) {
        // Only one tag is read; ExoPlayer's Id3Peeker also skips tags that directly follow it.
        byte[] header = new byte[10];
        if (!input.peekFully(header, 0, 10, true)
                || !new String(header, 0, 3, StandardCharsets.ISO_8859_1).equals("ID3")) {
            input.resetPeekPosition();
            return null;
        }
        int version = header[3];
        byte[] tag = new byte[syncSafe(header, 6)];
        input.peekFully(tag, 0, tag.length, false);
        if (version < 2 || version > 4) {
            return null;
        }
        int flags = header[5];
        if ((flags & 0x80) != 0 && version < 4) {
            tag = removeUnsynchronization(tag);
        }
        int idLength = version == 2 ? 3 : 4;
        int frameHeaderLength = version == 2 ? 6 : 10;
        int position = 0;
        if ((flags & 0x40) != 0 && version > 2) {
            // The extended header's size counts itself in v2.4, not in v2.3.
            position = version == 4 ? syncSafe(tag, 0) : 4 + bigEndian(tag, 0, 4);
        }
        List<Id3Frame> frames = new ArrayList<>();
        // A zero byte where a frame id starts marks the padding.
        while (position + frameHeaderLength <= tag.length && tag[position] != 0) {
            String id = new String(tag, position, idLength, StandardCharsets.ISO_8859_1);
            int size = version == 2 ? bigEndian(tag, position + 3, 3)
                    : version == 3 ? bigEndian(tag, position + 4, 4) : syncSafe(tag, position + 4);
            position += frameHeaderLength;
            if (size < 0 || size > tag.length - position) {
                break;
            }
            if (filter == null || filter.keep(version, id)) {
                frames.add(new Id3Frame(id, Arrays.copyOfRange(tag, position, position + size)));
            }
            position += size;
        }
        return new zzaav(frames.toArray(new Id3Frame[0]));
    }

    // Four bytes of seven bits each.
    private static int syncSafe(byte[] data, int offset) {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            value = (value << 7) | (data[offset + i] & 0x7F);
        }
        return value;
    }

    private static int bigEndian(byte[] data, int offset, int length) {
        int value = 0;
        for (int i = 0; i < length; i++) {
            value = (value << 8) | (data[offset + i] & 0xFF);
        }
        return value;
    }

    // Drops each zero byte that follows 0xFF.
    private static byte[] removeUnsynchronization(byte[] data) {
        byte[] out = new byte[data.length];
        int length = 0;
        for (int i = 0; i < data.length; i++) {
            if (i == 0 || data[i] != 0 || data[i - 1] != (byte) 0xFF) {
                out[length++] = data[i];
            }
        }
        return Arrays.copyOf(out, length);
    }
}
