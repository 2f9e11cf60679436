/*
 * Tests several unrelated roles of TaskHolder, each chosen by its constructor. One is a map of
 * throwable lists keyed weakly by throwable. One wraps a key manager to parse keys and build
 * primitives and key data. One is a program stream seeker that looks for pack headers. One is a
 * program association table reader that adds program map readers to a shared map. Byte input is
 * built by hand, and the tests check fields such as primary and secondary directly.
 */
package app.ads;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class TaskHolderStreamTest {

    @Test
    public void throwableListsAreSharedAndCollectedOnesPurged() throws Exception {
        TaskHolder holder = new TaskHolder(27);
        Throwable kept = new Throwable();
        // Without the create flag an unseen throwable gives null. With it a list is made once, and
        // that same list comes back on every later call.
        assertNull(holder.getThrowableList(kept, false));
        List<Throwable> list = holder.getThrowableList(kept, true);
        assertSame(list, holder.getThrowableList(kept, true));
        assertSame(list, holder.getThrowableList(kept, false));
        assertNull(holder.getThrowableList(new Throwable(), false));

        Throwable collected = new Throwable();
        holder.getThrowableList(collected, true);
        Map<?, ?> map = (Map<?, ?>) holder.primary;
        // As the collector does once the throwable is gone: clear the key and enqueue it.
        for (Object key : map.keySet()) {
            if (((WeakThrowableKey) key).get() == collected) {
                ((WeakThrowableKey) key).enqueue();
            }
        }
        // Any later lookup purges keys that were enqueued, leaving only the entry for the
        // throwable still held.
        holder.getThrowableList(kept, false);
        assertEquals(1, map.size());
    }

    /**
     * A small key manager: field 1 holds the key value, the primitive is a String built from it,
     * and the material type is 2.
     */
    private final InternalKeyManager manager = new InternalKeyManager() {
        public Set<Class<?>> supportedPrimitives() {
            return Set.of(String.class);
        }

        public void validateKey(ProtoMessage key) throws GeneralSecurityException {
            // A key without field 1 fails validation, and createPrimitive reports that as a
            // GeneralSecurityException.
            if (!key.fields.containsKey(1)) {
                throw new GeneralSecurityException("no key value");
            }
        }

        public <P> P getPrimitive(ProtoMessage key, Class<P> primitiveClass) {
            return primitiveClass.cast("primitive " + key.fields.get(1));
        }

        public KeyFactory keyFactory() {
            return new KeyFactory(ProtoMessage.class);
        }

        public String getKeyType() {
            return "type.test/Key";
        }

        public int getMaterialType() {
            return 2;
        }
    };

    /**
     * Builds protobuf wire bytes by hand. For example, 8, 7 is field 1 as a varint with value 7,
     * as the next test reads back.
     */
    private static ProtoBytes bytes(int... values) {
        byte[] data = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            data[i] = (byte) values[i];
        }
        return new ProtoBytes(data);
    }

    @Test
    public void keysArePrimitivesAndKeyData() throws Exception {
        // Integer is not among supportedPrimitives, so the holder refuses to be built.
        assertThrows(IllegalArgumentException.class, () -> new TaskHolder(manager, Integer.class));
        TaskHolder keys = new TaskHolder(manager, String.class);
        TaskHolder voidKeys = new TaskHolder(manager, Void.class);
        ProtoMessage key = keys.parseFrom(bytes(8, 7));
        assertEquals(7L, key.fields.get(1));
        assertEquals("primitive 7", keys.createPrimitive(key));
        assertThrows(GeneralSecurityException.class, () -> keys.createPrimitive(new ProtoMessage()));
        // The Void-typed holder can be built and can make key data, but createPrimitive fails for
        // it.
        assertThrows(GeneralSecurityException.class, () -> voidKeys.createPrimitive(key));

        // Fields come back in number order.
        KeyDataMessage data = voidKeys.newKeyData(bytes(0x12, 1, 9, 8, 7));
        assertEquals("type.test/Key", data.typeUrl);
        // The input gives field 2 (0x12, length 1, byte 9) before field 1 (8, 7), and the key data
        // holds them encoded again with field 1 first.
        assertArrayEquals(bytes(8, 7, 0x12, 1, 9).toByteArray(), data.value.toByteArray());
        assertEquals(2, data.materialType);
        // 0x12, 5 announces 5 bytes but only one follows, so parsing fails and the
        // ProtoParseException becomes the cause.
        GeneralSecurityException bad = assertThrows(GeneralSecurityException.class, () -> keys.newKeyData(bytes(0x12, 5, 1)));
        assertTrue(bad.getCause() instanceof ProtoParseException);
        // A lone tag 8 with no value also fails, with a message that names the message class.
        bad = assertThrows(GeneralSecurityException.class, () -> keys.parseFrom(bytes(8)));
        assertEquals("Failures parsing proto of type app.ads.ProtoMessage", bad.getMessage());
    }

    // A pack header with its SCR at timeMs and no stuffing, then a PES packet of 10 bytes: 30 bytes.
    private static void pack(ByteArrayOutputStream out, long timeMs) {
        // The SCR counts a 90 kHz clock, so 1000 ms becomes 90000 ticks.
        long scr = timeMs * 90;
        // After the 00 00 01 BA start code, the 33 SCR bits are spread over the next five bytes
        // between marker bits. The low bits of 0xF8 give a stuffing length of 0. A PES header for
        // stream E0 with length 10 follows.
        out.writeBytes(new byte[] {0, 0, 1, (byte) 0xBA, (byte) (0x44 | scr >> 27 & 0x38 | scr >> 28 & 3), (byte) (scr >> 20),
                (byte) (scr >> 12 & 0xF8 | 4 | scr >> 13 & 3), (byte) (scr >> 5), (byte) (scr << 3 & 0xF8 | 4), 1, 1, 1, 3, (byte) 0xF8,
                0, 0, 1, (byte) 0xE0, 0, 10});
        out.writeBytes(new byte[10]);
    }

    private static void assertSeek(TaskHolder seeker, byte[] data, long targetMs, int type, long timeUs, long position) {
        // findSeekPoint takes the target in microseconds, hence the factor of 1000.
        SeekResult result = seeker.findSeekPoint(new BufferedSource(data, 0), targetMs * 1000);
        assertEquals(type, result.type);
        assertEquals(timeUs, result.timestampUs);
        assertEquals(position, result.bytePosition);
    }

    @Test
    public void psSeekFindsThePackNearestTheTarget() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {-1, -1});
        pack(out, 1000);
        pack(out, 2000);
        pack(out, 3000);
        byte[] data = out.toByteArray();
        TaskHolder seeker = new TaskHolder(new ClockAdjuster(0));
        long unset = PsTimestampReader.TIME_UNSET;
        // A target before the first pack's 1 s gives an overestimate that carries that pack's time
        // and position 0.
        assertSeek(seeker, data, 500, SeekResult.OVERESTIMATED, 1_000_000, 0);
        // Positions are those just after a pack's start code (packs start at 2, 32 and 62).
        assertSeek(seeker, data, 2050, SeekResult.FOUND, unset, 36);
        // 2050 ms and 2500 ms both resolve to the 2000 ms pack at 36, so even the midpoint does
        // not move on to the 3000 ms pack.
        assertSeek(seeker, data, 2500, SeekResult.FOUND, unset, 36);
        // Past the last pack the result is an underestimate that carries 3 s and position 92, the
        // length of the input (2 + 3 × 30).
        assertSeek(seeker, data, 5000, SeekResult.UNDERESTIMATED, 3_000_000, 92);
        // Input with no start code gives no timestamp and position -1.
        assertSeek(seeker, new byte[] {-1, -1, -1, -1}, 0, SeekResult.NO_TIMESTAMP, unset, -1);
        // A pack past the first 20000 bytes is not looked at.
        byte[] far = Arrays.copyOf(new byte[20000], 20030);
        System.arraycopy(data, 2, far, 20000, 30);
        assertSeek(seeker, far, 500, SeekResult.NO_TIMESTAMP, unset, -1);

        seeker.clearBuffer();
        assertSame(ByteConstants.EMPTY, ((PacketBuffer) seeker.secondary).data);
    }

    private static PacketBuffer section(int... values) {
        PacketBuffer input = new PacketBuffer(values.length);
        for (int i = 0; i < values.length; i++) {
            input.data[i] = (byte) values[i];
        }
        return input;
    }

    @Test
    public void programTableRegistersProgramMapReaders() {
        TsPayloadReaderMap readers = new TsPayloadReaderMap();
        SectionPayloadAdapter known = new SectionPayloadAdapter(null);
        readers.payloadReaders.put(0, new SectionPayloadAdapter(null));
        readers.payloadReaders.put(0x101, known);
        TaskHolder table = new TaskHolder(readers);
        // Not a PAT (table id 2): nothing is read.
        table.parseTsPackets(section(2, 0x80));
        assertEquals(2, readers.payloadReaders.size());

        // Program 0 on PID 0x10, program 1 on 0x100 and program 2 on the known 0x101.
        table.parseTsPackets(section(0, 0xB0, 0, 0, 0, 0, 0, 0,
                0, 0, 0xE0, 0x10, 0, 1, 0xE1, 0x00, 0, 2, 0xE1, 0x01));
        // After the table, the reader at PID 0 is gone. Program number 0 names a network PID
        // rather than a program map, so 0x10 gets no reader.
        assertEquals(Set.of(0x100, 0x101), readers.payloadReaders.keySet());
        assertEquals(0x100, readers.payloadReaders.get(0x100).reader.pid);
        assertSame(readers, readers.payloadReaders.get(0x100).reader.readerMap);
        // The reader already at 0x101 is kept and not replaced.
        assertSame(known, readers.payloadReaders.get(0x101));
        // This matches the one reader newly added, for PID 0x100.
        assertEquals(1, readers.remainingPmtCount);
    }
}
