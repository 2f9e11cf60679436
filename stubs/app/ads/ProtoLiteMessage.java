// Stand-in for protobuf-lite's generated message base: default-instance registry and dynamicMethod dispatch.
package app.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ProtoLiteMessage<M extends ProtoLiteMessage<M, B>, B extends ProtoBuilderBase<M, B>>
        implements Cloneable {

    // The dynamicMethod numbers the generated messages answer (they switch on the number less one).
    public static final int NEW_MUTABLE_INSTANCE = 4;
    public static final int NEW_BUILDER = 5;

    public static final Map<Class<?>, ProtoLiteMessage<?, ?>> defaultInstances = new ConcurrentHashMap<>();

    public static <T extends ProtoLiteMessage<?, ?>> void registerDefaultInstance(Class<T> type, T instance) {
        defaultInstances.put(type, instance);
    }

    public abstract Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1);

    @SuppressWarnings("unchecked")
    public final B createBuilder() {
        return (B) dynamicMethod(NEW_BUILDER, null, null);
    }

    // Field-by-field copy; the generated messages hold only values and strings.
    @SuppressWarnings("unchecked")
    public M copy() {
        try {
            // This shallow clone leaves list fields shared; protobuf-lite instead merges the
            // message into a new instance.
            return (M) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
