// Stand-in for the key handling library's key manager: its key type, primitives and key format.
package app.ads;

import java.security.GeneralSecurityException;
import java.util.Set;

public interface InternalKeyManager {

    Set<Class<?>> supportedPrimitives();

    void validateKey(ProtoMessage key) throws GeneralSecurityException;

    <P> P getPrimitive(ProtoMessage key, Class<P> primitiveClass) throws GeneralSecurityException;

    KeyFactory keyFactory();

    String getKeyType();

    int getMaterialType();

    // The message class a manager's key formats parse to.
    class KeyFactory {
        public final Class<?> formatClass;

        public KeyFactory(Class<?> formatClass) {
            this.formatClass = formatClass;
        }
    }
}
