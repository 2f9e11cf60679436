/*
 * Message class with one int field. A static default instance is registered with ProtoLiteMessage
 * when the class loads, and new instances, builders and the default itself come from
 * dynamicMethod.
 */
package app.ads;

public final class ProtoConfig extends ProtoLiteMessage<ProtoConfig, ConfigMessageBuilder> implements ProtoMessageMarker {
    private static final ProtoConfig DEFAULT_INSTANCE = new ProtoConfig();
    private int zzb;

    static {
        registerDefaultInstance(ProtoConfig.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Operation codes start at 1. For example, 1 returns byte 1, 4 a fresh ProtoConfig, 5 a
        // new builder and 6 the default. Code 2, and any code outside 1 to 6, returns null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new ProtoConfig();
            case 4:
                return new ConfigMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ConfigMessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoConfig getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoConfig getInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Always writes 16, whatever the config held before, so getVersion then returns 16 for that
     * config.
     */
    public static void setVersion(ProtoConfig config) {
        config.zzb = 16;
    }

    public final int getVersion() {
        return this.zzb;
    }
}
