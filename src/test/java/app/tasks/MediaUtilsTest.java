/*
 * Tests MediaUtils's parsers for WAV headers, FLAC seek tables and ID3v2 tags, plus its lookup of
 * a toolbar child by text. Small helpers build the byte inputs, using little-endian integers for
 * RIFF and big-endian values for FLAC and ID3, as each format requires. Reads are checked both for
 * the values they return and for where they leave the read position.
 */
package app.tasks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.ads.BufferedExtractorInput;
import app.ads.FlacSeekPoints;
import app.ads.ParsableByteArray;
import app.ads.WavFormat;

import com.google.android.gms.internal.ads.zzaav;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaUtilsTest {

    /**
     * Joins the parts in order. Strings become one ISO-8859-1 byte per character, Integers become
     * 4 little-endian bytes as RIFF chunk sizes need, and byte arrays are copied as they are. Any
     * other part type fails the cast.
     */
    private static BufferedExtractorInput input(Object... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Object part : parts) {
            byte[] bytes = part instanceof String ? ((String) part).getBytes(StandardCharsets.ISO_8859_1)
                    : part instanceof Integer ? ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN)
                            .putInt((Integer) part).array() : (byte[]) part;
            out.write(bytes, 0, bytes.length);
        }
        return new BufferedExtractorInput(out.toByteArray());
    }

    /**
     * Body of a fmt chunk: format 1, 2 channels, 44100 Hz, byte rate 176400 = 44100 × 2 channels ×
     * 2 bytes, block size 4, 16 bits. It is followed by the first extra bytes of {7, 9}, so extra
     * can be only 0, 1 or 2.
     */
    private static byte[] fmt(int extra) {
        return ByteBuffer.allocate(16 + extra).order(ByteOrder.LITTLE_ENDIAN).putShort((short) 1)
                .putShort((short) 2).putInt(44100).putInt(176400).putShort((short) 4)
                .putShort((short) 16).put(new byte[] {7, 9}, 0, extra).array();
    }

    @Test
    public void readsTheFmtChunkAfterSkippingEarlierChunks() {
        WavFormat format = MediaUtils.readWavHeader(
                input("RIFF", 100, "WAVE", "LIST", 4, "abcd", "fmt ", 18, fmt(2)));
        assertEquals(1, format.formatType);
        assertEquals(2, format.numChannels);
        assertEquals(44100, format.sampleRateHz);
        assertEquals(4, format.blockSize);
        assertEquals(16, format.bitsPerSample);
        assertArrayEquals(new byte[] {7, 9}, format.extraData);
        assertEquals(0, MediaUtils.readWavHeader(input("RIFF", 100, "WAVE", "fmt ", 16, fmt(0))).extraData.length);
    }

    @Test
    public void rejectsHeadersThatAreNotRiffOrNotWave() {
        assertNull(MediaUtils.readWavHeader(input("RIFX", 100, "WAVE", "fmt ", 16, fmt(0))));
        assertNull(MediaUtils.readWavHeader(input("RIFF", 100, "AVI ", "fmt ", 16, fmt(0))));
    }

    /**
     * A FLAC metadata block of type 3 with a 24-bit length of 18 per point. Each point is an
     * 8-byte sample number, an 8-byte offset and a 2-byte sample count, all big-endian by
     * ByteBuffer default. Three spare bytes follow, so the position check can tell the end of the
     * block from the end of the buffer.
     */
    private static ParsableByteArray seekTable(long... samplesAndOffsets) {
        int points = samplesAndOffsets.length / 2;
        ParsableByteArray array = new ParsableByteArray(4 + 18 * points + 3, 0);
        ByteBuffer buffer = ByteBuffer.wrap(array.data).put((byte) 3).put((byte) 0)
                .putShort((short) (18 * points));
        for (int i = 0; i < points; i++) {
            buffer.putLong(samplesAndOffsets[2 * i]).putLong(samplesAndOffsets[2 * i + 1]).putShort((short) 1);
        }
        return array;
    }

    @Test
    public void readsSeekPointsAndEndsPastTheBlock() {
        // 1L << 33 needs more than 32 bits, so it shows that sample numbers are read as full
        // longs. The position 4 + 3 × 18 = 58 is just past the block.
        ParsableByteArray data = seekTable(0, 0, 4096, 1000, 1L << 33, 70000);
        FlacSeekPoints points = MediaUtils.readSeekTable(data);
        assertArrayEquals(new long[] {0, 4096, 1L << 33}, points.sampleNumbers);
        assertArrayEquals(new long[] {0, 1000, 70000}, points.offsets);
        assertEquals(4 + 54, data.getPosition());
    }

    @Test
    public void stopsAtAPlaceholderPoint() {
        // A sample number of -1 (all bits set) marks a placeholder and stops collection after the
        // first point. The position still moves past all three points.
        ParsableByteArray data = seekTable(4096, 1000, -1, 0, -1, 0);
        FlacSeekPoints points = MediaUtils.readSeekTable(data);
        assertArrayEquals(new long[] {4096}, points.sampleNumbers);
        assertArrayEquals(new long[] {1000}, points.offsets);
        assertEquals(4 + 54, data.getPosition());
    }

    // An ID3v2 tag of the given version and flags around body, its size syncsafe.
    private static BufferedExtractorInput id3(int version, int flags, Object... body) {
        byte[] bytes = input(body).data;
        int n = bytes.length;
        // Each size byte carries 7 bits. For a 200-byte body that gives 0, 0, 1, 0x48, since 1 ×
        // 128 + 72 = 200. The trailing "audio" lies outside the tag.
        byte[] header = {'I', 'D', '3', (byte) version, 0, (byte) flags,
                (byte) (n >> 21 & 0x7F), (byte) (n >> 14 & 0x7F), (byte) (n >> 7 & 0x7F), (byte) (n & 0x7F)};
        return input(header, bytes, "audio");
    }

    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            // The cast keeps the low 8 bits, so 0xFF becomes -1.
            out[i] = (byte) values[i];
        }
        return out;
    }

    @Test
    public void readsTheFramesOfAnId3Tag() {
        BufferedExtractorInput in = id3(4, 0, "TIT2", bytes(0, 0, 0, 3, 0, 0), "\3Hi",
                "TPE1", bytes(0, 0, 1, 0x48, 0, 0), new byte[200], new byte[8]);
        zzaav metadata = MediaUtils.readMetadata(in, true);
        assertEquals(2, metadata.e.length);
        assertEquals("TIT2", metadata.e[0].id);
        assertArrayEquals("\3Hi".getBytes(StandardCharsets.ISO_8859_1), metadata.e[0].data);
        assertEquals("TPE1", metadata.e[1].id);
        assertEquals(200, metadata.e[1].data.length);
        // 10 header bytes, then 10 + 3 and 10 + 200 for the frames, then 8 padding bytes: the peek
        // stops at the end of the tag, before "audio".
        assertEquals(10 + 13 + 210 + 8, in.peekPosition);
    }

    @Test
    public void readsFrameHeadersOfEachVersion() {
        // v2.3: plain 32-bit frame sizes, an extended header and an unsynchronised tag.
        zzaav v3 = MediaUtils.readMetadata(id3(3, 0xC0, bytes(0, 0, 0, 6), new byte[6],
                "TALB", bytes(0, 0, 0, 200), bytes(0, 0), new byte[100], bytes(0xFF, 0, 7), new byte[98]), true);
        assertEquals("TALB", v3.e[0].id);
        assertEquals(7, v3.e[0].data[101]);
        // v2.2: three-letter ids and 24-bit sizes.
        zzaav v2 = MediaUtils.readMetadata(id3(2, 0, "TT2", bytes(0, 0, 2), "ab", "TP1", bytes(0, 0, 1), "c"), true);
        assertEquals("TT2", v2.e[0].id);
        assertEquals("TP1", v2.e[1].id);
        assertArrayEquals("c".getBytes(StandardCharsets.ISO_8859_1), v2.e[1].data);
    }

    @Test
    public void noMetadataWithoutTagFramesOrParsing() {
        BufferedExtractorInput noTag = input("fLaC", new byte[20]);
        assertNull(MediaUtils.readMetadata(noTag, true));
        assertEquals(0, noTag.peekPosition);
        assertNull(MediaUtils.readMetadata(input("ID"), true));
        assertNull(MediaUtils.readMetadata(id3(4, 0, new byte[16]), true));
        assertNull(MediaUtils.readMetadata(id3(4, 0, "TIT2", bytes(0, 0, 0, 1, 0, 0), "x"), false));
    }

    // The app's own theme: appcompat's themes need androidx.appcompat.resources.R, which the
    // build does not generate.
    @Test
    public void findsTheToolbarChildWithTheText() {
        Toolbar toolbar = new Toolbar(RuntimeEnvironment.getApplication());
        toolbar.setSubtitle("Files");
        toolbar.setTitle("Data");
        // The subtitle view comes first among the children.
        TextView title = MediaUtils.findTextView(toolbar, "Data");
        assertSame(toolbar, title.getParent());
        assertEquals("Data", title.getText().toString());
        // The lookup goes by text, not child order, so both the title and the subtitle are found;
        // null comes back when no child matches.
        assertEquals("Files", MediaUtils.findTextView(toolbar, "Files").getText().toString());
        assertNull(MediaUtils.findTextView(toolbar, "Other"));
    }
}
