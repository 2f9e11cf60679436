/*
 * Tests SplitDataSource, which joins a head source for stream positions before a split point with
 * a tail source for positions from that point on. The fake Source serves each position's own value
 * as its byte, so a read that crosses the split shows at once whether it moved from head to tail
 * in order. Opens are checked for the position and length each part receives and for the total
 * length returned, with bounded and unbounded requests. Two further checks cover
 * ResponseCodeException's message and the members HttpDataSource declares.
 */
package app.ads;

import static org.junit.Assert.*;

import android.net.Uri;

import java.io.IOException;

import org.junit.Test;

public class DataSourceTest {

    // Serves the byte p at stream position p up to size, and -1 past the spec; open answers the spec's length.
    static class Source implements DataSource {
        /**
         * Holds the last spec passed to open and stays null until then, so read can refuse to run
         * before an open.
         */
        DataSpec opened;
        boolean closed;
        long position;
        /**
         * Long.MAX_VALUE makes an unbounded open endless unless a test lowers size first.
         */
        long size = Long.MAX_VALUE;
        long end;

        public long open(DataSpec spec) {
            opened = spec;
            position = spec.position;
            // A length of -1 means unbounded, so the end falls at size; otherwise a spec at 5 with
            // length 5 ends at 10.
            end = spec.length == -1 ? size : spec.position + spec.length;
            return spec.length;
        }

        public int read(byte[] buffer, int offset, int length) throws IOException {
            if (opened == null) throw new IOException("not opened");
            if (position == end) return -1;
            length = (int) Math.min(length, end - position);
            // The cast keeps only the low byte of the position, so positions above 127 would wrap;
            // these tests stay below that.
            for (int i = 0; i < length; i++) buffer[offset + i] = (byte) position++;
            return length;
        }

        public Uri getUri() { return null; }

        public void close() { closed = true; }
    }

    private final Source head = new Source();
    private final Source tail = new Source();
    /**
     * With the split at 10, the head covers positions 0 to 9 and the tail covers 10 onward.
     */
    private final SplitDataSource split = new SplitDataSource(head, 10, tail);

    private static DataSpec spec(long position, long length) {
        return new DataSpec(null, null, position, position, length);
    }

    @Test
    public void opensBothPartsAndReadsAcrossTheSplitInOneCall() throws Exception {
        // A request at 5 for 10 bytes gives the head 5 bytes (positions 5 to 9) and the tail 5
        // bytes from 10, and open returns their sum, 10.
        assertEquals(10, split.open(spec(5, 10)));
        assertEquals(5, head.opened.position);
        assertEquals(5, head.opened.length);
        assertEquals(10, tail.opened.position);
        assertEquals(5, tail.opened.length);
        byte[] buffer = new byte[10];
        assertEquals(10, split.read(buffer, 0, 10));
        assertArrayEquals(new byte[] {5, 6, 7, 8, 9, 10, 11, 12, 13, 14}, buffer);
        split.close();
        assertTrue(head.closed && tail.closed);
    }

    @Test
    public void unboundedTailMakesTheLengthUnknown() throws Exception {
        // A tail size of 10 puts the tail's end at its own start position 10, so the tail is empty
        // and the unbounded stream holds only the head's 10 bytes.
        tail.size = 10;
        assertEquals(-1, split.open(spec(0, -1)));
        assertEquals(10, head.opened.length);
        assertEquals(-1, tail.opened.length);
        assertEquals(10, split.read(new byte[20], 0, 20));
        assertEquals(-1, split.read(new byte[20], 0, 20));
    }

    @Test
    public void requestOnOneSideOfTheSplitOpensOnlyThatSource() throws Exception {
        // Positions 2 to 5 lie wholly inside the head, so the tail is never opened.
        assertEquals(4, split.open(spec(2, 4)));
        assertNull(tail.opened);
        assertEquals(5, split.open(spec(5, 5)));
        // A request for 5 bytes at position 5 stops exactly at the split, so the read ends after
        // the head's 5 bytes.
        assertEquals(5, split.read(new byte[10], 0, 10));
        assertEquals(-1, split.read(new byte[10], 0, 10));
        Source otherHead = new Source();
        Source otherTail = new Source();
        // A request that starts past the split skips the head, and the tail gets position 12 as it
        // stands rather than shifted by 10.
        assertEquals(3, new SplitDataSource(otherHead, 10, otherTail).open(spec(12, 3)));
        assertNull(otherHead.opened);
        assertEquals(12, otherTail.opened.position);
    }

    @Test
    public void responseCodeExceptionNamesTheCode() {
        assertEquals("Response code: 404", new ResponseCodeException(404, null, spec(0, -1)).getMessage());
    }

    @Test
    public void httpDataSourceHasItsMembers() throws Exception {
        assertTrue(DataReader.class.isAssignableFrom(HttpDataSource.class));
        // Reflection fixes the signature: open takes a DataSourceRequest and returns a primitive
        // long.
        assertEquals(long.class, HttpDataSource.class.getMethod("open", DataSourceRequest.class).getReturnType());
        HttpDataSource.class.getMethod("addTransferListener", TransferListener.class);
    }
}
