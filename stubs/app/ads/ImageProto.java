// Stand-in for the ad SDK's generated image message: PNG data, encoded and complete marks.
package app.ads;

public class ImageProto extends ProtoLiteMessage {

    private static final ImageProto DEFAULT_INSTANCE = new ImageProto();

    public ByteData data = ByteData.EMPTY;
    public boolean encoded;
    public boolean complete;

    @Override
    public Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Every other kind gives a builder here; protobuf-lite gives the default instance for
        // GET_DEFAULT_INSTANCE.
        return methodToInvoke == NEW_MUTABLE_INSTANCE ? new ImageProto() : new ProtoBuilderBase(DEFAULT_INSTANCE);
    }

    public static ProtoBuilderBase newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setData(ImageProto image, ByteData data) {
        image.data = data;
    }

    public static void markEncoded(ImageProto image) {
        image.encoded = true;
    }

    public static void markComplete(ImageProto image) {
        image.complete = true;
    }
}
