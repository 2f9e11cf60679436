// Stand-in for protobuf-lite's raw message info: default instance, field layout and field objects.
package app.ads;

public class ProtoInfo {

    public final ProtoLiteMessage<?, ?> defaultInstance;
    public final String info;
    public final Object[] objects;

    public ProtoInfo(ProtoLiteMessage<?, ?> defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
