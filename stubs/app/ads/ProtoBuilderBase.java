// Stand-in for protobuf-lite's generated builder base: edits its own message, copied once built.
package app.ads;

public class ProtoBuilderBase<M extends ProtoLiteMessage<M, B>, B extends ProtoBuilderBase<M, B>> {

    public M message;
    // Set by build(): the built message is handed out, so the next edit must work on a copy.
    public boolean needsCopy;

    @SuppressWarnings("unchecked")
    public ProtoBuilderBase(M defaultInstance) {
        this.message = (M) defaultInstance.dynamicMethod(ProtoLiteMessage.NEW_MUTABLE_INSTANCE, null, null);
    }

    /**
     * Copies on every call, unlike protobuf-lite, which copies only while the built message is
     * shared.
     */
    public void copyOnWrite() {
        message = message.copy();
    }

    public M build() {
        needsCopy = true;
        return message;
    }
}
