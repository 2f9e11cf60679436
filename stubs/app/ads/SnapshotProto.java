// Stand-in for the ad SDK's generated snapshot message: a list of images.
package app.ads;

import java.util.ArrayList;
import java.util.List;

public class SnapshotProto extends ProtoLiteMessage {

    private static final SnapshotProto DEFAULT_INSTANCE = new SnapshotProto();

    public List<ImageProto> images = new ArrayList<>();

    @Override
    public Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Every other method gives a builder here, unlike protobuf-lite's generated messages,
        // which answer each method by its kind.
        return methodToInvoke == NEW_MUTABLE_INSTANCE ? new SnapshotProto() : new ProtoBuilderBase(DEFAULT_INSTANCE);
    }

    public static ProtoBuilderBase newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void addImage(SnapshotProto snapshot, ImageProto image) {
        snapshot.images.add(image);
    }

    // The copy gets its own list, so a message already built keeps its images.
    @Override
    public SnapshotProto copy() {
        SnapshotProto copy = (SnapshotProto) super.copy();
        copy.images = new ArrayList<>(images);
        return copy;
    }
}
