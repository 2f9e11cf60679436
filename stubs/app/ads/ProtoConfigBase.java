// Stand-in for the ad SDK's generated configuration message that ProtoBuilder builds.
package app.ads;

public class ProtoConfigBase extends ProtoLiteMessage<ProtoConfigBase, ProtoBuilder> {

    private static final ProtoConfigBase DEFAULT_INSTANCE = new ProtoConfigBase();

    static {
        registerDefaultInstance(ProtoConfigBase.class, DEFAULT_INSTANCE);
    }

    public static ProtoConfigBase getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ProtoConfigBase();
            case NEW_BUILDER:
                return new ProtoBuilder();
            // Other method numbers give null in this stub, while protobuf-lite's generated
            // messages answer them.
            default:
                return null;
        }
    }
}
