/*
 * Holds key parameters, raw key bytes and a version in a generated message. The static block
 * registers the default instance with the base class. newBuilder, parseFrom and parser all start
 * from that instance, and creation requests reach the dispatch method w. The static setters write
 * fields directly; only setParams also sets a presence bit.
 */
package ads.render;

public final class KeyProtoMessage extends GeneratedMessage {
    private int bitField0;
    private KeyParams params;
    private static final KeyProtoMessage DEFAULT_INSTANCE = new KeyProtoMessage();
    /**
     * Defaults to the shared empty ByteString.c, so getKeyValue never returns null unless a setter
     * stores null.
     */
    private ByteString keyValue = ByteString.c;
    private int version;
    private static volatile ParserInterface PARSER;

    // Dispatches on the kind of generated-message operation requested.
    @Override
    public final Object w(int i, GeneratedMessage generatedMessage) {
        // Codes are normalized by MethodIndex.of. 0 always gives byte 1 and 1 gives null. 2 gives
        // the field descriptor, 3 a blank message, 4 a builder, 5 the default and 6 the shared
        // parser. Any other code throws.
        switch (proto.MethodIndex.of(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new KeyProtoMessage();
            case 4:
                return new KeyProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER: it is read once without the lock
                // and again under the class lock, so racing first calls create just one
                // ParserImpl.
                ParserInterface parserInterface = PARSER;
                if (parserInterface == null) {
                    synchronized (KeyProtoMessage.class) {
                        parserInterface = PARSER;
                        if (parserInterface == null) {
                            parserInterface = new ParserImpl();
                            PARSER = parserInterface;
                        }
                    }
                }
                return parserInterface;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs after the DEFAULT_INSTANCE initializer above, because static initialization follows
        // textual order, so a non-null instance is registered.
        GeneratedMessage.s(KeyProtoMessage.class, DEFAULT_INSTANCE);
    }

    public static KeyProtoMessageBuilder newBuilder() {
        return (KeyProtoMessageBuilder) DEFAULT_INSTANCE.g();
    }

    public static KeyProtoMessage parseFrom(ByteString byteString, ExtensionLookup extensionRegistry) throws InvalidMessageException {
        return (KeyProtoMessage) GeneratedMessage.q(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ParserInterface parser() {
        return DEFAULT_INSTANCE.i();
    }

    public static void setParams(KeyProtoMessage keyProtoMessage, KeyParams params) {
        keyProtoMessage.params = params;
        // Bit 0 of bitField0 records an explicit params value. getParams still substitutes
        // KeyParams.B() whenever the field is null.
        keyProtoMessage.bitField0 |= 1;
    }

    public static void setKeyValue(KeyProtoMessage keyProtoMessage, LiteralBytes keyValue) {
        // Accepts a LiteralBytes subtype and sets no presence bit, unlike setParams.
        keyProtoMessage.keyValue = keyValue;
    }

    public final KeyParams getParams() {
        KeyParams params = this.params;
        return params == null ? KeyParams.B() : params;
    }

    public final ByteString getKeyValue() {
        return this.keyValue;
    }

    public final int getVersion() {
        return this.version;
    }
}
