// Stand-in for protobuf-lite's marker of a message (or its builder).
package app.ads;

public interface ProtoMessageMarker {
}
