// Stand-in for a protobuf-lite message: its fields by number, read from and written as wire format
// (varint and length-delimited fields only).
package app.ads;

import java.io.ByteArrayOutputStream;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.TreeMap;

public class ProtoMessage {

    // Field number to a Long (varint) or a byte[] (length-delimited); a repeated field keeps its last value.
    public final Map<Integer, Object> fields = new TreeMap<>();

    public static ProtoMessage parseFrom(ProtoBytes data) throws ProtoParseException {
        ByteBuffer in = ByteBuffer.wrap(data.toByteArray());
        ProtoMessage message = new ProtoMessage();
        try {
            while (in.hasRemaining()) {
                long tag = readVarint(in);
                int field = (int) (tag >>> 3);
                // Any wire type but varint or length-delimited is rejected here, while
                // protobuf-lite also reads fixed32, fixed64 and group fields.
                if (field <= 0 || (tag & 7) != 0 && (tag & 7) != 2) {
                    throw new ProtoParseException("Invalid tag " + tag);
                }
                if ((tag & 7) == 0) {
                    message.fields.put(field, readVarint(in));
                    continue;
                }
                long length = readVarint(in);
                if (length < 0 || length > in.remaining()) {
                    throw new ProtoParseException("Truncated message");
                }
                byte[] value = new byte[(int) length];
                in.get(value);
                message.fields.put(field, value);
            }
        } catch (BufferUnderflowException e) {
            throw new ProtoParseException("Truncated message");
        }
        return message;
    }

    private static long readVarint(ByteBuffer in) throws ProtoParseException {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = in.get();
            value |= (b & 0x7FL) << shift;
            if (b >= 0) {
                return value;
            }
        }
        throw new ProtoParseException("Malformed varint");
    }

    // Fields in number order.
    public ProtoBytes toBytes() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        fields.forEach((field, value) -> {
            if (value instanceof byte[]) {
                writeVarint(out, (long) field << 3 | 2);
                writeVarint(out, ((byte[]) value).length);
                out.writeBytes((byte[]) value);
            } else {
                writeVarint(out, (long) field << 3);
                writeVarint(out, (Long) value);
            }
        });
        return new ProtoBytes(out.toByteArray());
    }

    private static void writeVarint(ByteArrayOutputStream out, long value) {
        for (; (value & ~0x7FL) != 0; value >>>= 7) {
            out.write((int) (value & 0x7F | 0x80));
        }
        out.write((int) value);
    }
}
