/*
 * Message with a string and three int fields, registered like the other ProtoLiteMessage types.
 * The static setters change the given record directly, and dynamicMethod maps operation codes 1 to
 * 6 to the default, new instances and builders.
 */
package app.ads;

import java.util.Objects;

public final class ProtoRecord extends ProtoLiteMessage<ProtoRecord, RecordBuilder> implements ProtoMessageMarker {
    private static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();
    private int zze;
    private int zzf;
    private int zzg;
    private String zzb = "";

    static {
        ProtoLiteMessage.registerDefaultInstance(ProtoRecord.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ProtoRecord();
            case 4:
                return new RecordBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static RecordBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * A null name fails at once with NullPointerException, so this setter never leaves the field
     * null.
     */
    public static void setName(ProtoRecord record, String name) {
        Objects.requireNonNull(name);
        record.zzb = name;
    }

    public static void setCount(ProtoRecord record, int count) {
        record.zzf = count;
    }

    /**
     * Value 1 is rejected. Every other value is shifted down by two before it is stored, so 2
     * stores 0 and 5 stores 3.
     */
    public static void setType(ProtoRecord record, int value) {
        if (value == 1) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        record.zzg = value - 2;
    }

    /**
     * Same shift as setType, but into another field: 3 stores 1, while 1 throws
     * IllegalArgumentException.
     */
    public static void setKind(ProtoRecord record, int value) {
        if (value == 1) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        record.zze = value - 2;
    }
}
