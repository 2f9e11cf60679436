// Stand-in for the key handling library's key data message: type URL, serialized key and key material type.
package app.ads;

public class KeyDataMessage implements Cloneable {

    public String typeUrl;
    public ProtoBytes value;
    public int materialType;

    public static KeyDataBuilder newBuilder() {
        return new KeyDataBuilder();
    }

    public static void setTypeUrl(KeyDataMessage message, String typeUrl) {
        message.typeUrl = typeUrl;
    }

    public static void setValue(KeyDataMessage message, ProtoBytes value) {
        message.value = value;
    }

    public static void setMaterialType(KeyDataMessage message, int materialType) {
        message.materialType = materialType;
    }

    KeyDataMessage copy() {
        try {
            return (KeyDataMessage) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
