// Stand-in for protobuf-lite's marker argument of a generated builder's constructor.
package app.common;

public interface BuilderParam {
}
