// Stand-in for the key handling library's parser of a key manager's keys and key formats.
package app.ads;

public class KeyFormatParser {

    public final InternalKeyManager.KeyFactory factory;

    public KeyFormatParser(InternalKeyManager.KeyFactory factory) {
        this.factory = factory;
    }

    /**
     * Ignores the factory's format class, into which the key library's parser would parse.
     */
    public ProtoMessage parse(ProtoBytes bytes) throws ProtoParseException {
        return ProtoMessage.parseFrom(bytes);
    }
}
