// Stand-in for the bundled helpers' marker of an object that holds attribute values.
package common;

public interface AttributeSource {
}
