// Stand-in for the ad SDK's ID3 frame metadata entry: the frame id and its raw body.
package app.ads;

public class Id3Frame {

    public final String id;
    public final byte[] data;

    public Id3Frame(String id, byte[] data) {
        this.id = id;
        this.data = data;
    }
}
