// Stand-in for protobuf-lite's map field schema.
package app.ads;

public class MapSchema {
}
