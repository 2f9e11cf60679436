// Stand-in for the key data message's builder; build() hands out its instance, later changes go to a copy.
package app.ads;

public class KeyDataBuilder {

    public KeyDataMessage instance = new KeyDataMessage();
    public boolean needsCopy;

    /**
     * Copies every time and leaves needsCopy set; protobuf-lite copies only after build() hands
     * the instance out.
     */
    public void copyOnWrite() {
        instance = instance.copy();
    }

    public KeyDataMessage build() {
        needsCopy = true;
        return instance;
    }
}
