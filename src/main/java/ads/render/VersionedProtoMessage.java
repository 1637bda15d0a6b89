/*
 * Generated message with flags and a version field. It follows the same dispatch pattern as the
 * other messages here: a default instance registered at class load, plus instances, builders and a
 * lazily built shared parser from w. Its descriptor array includes VersionType.VERIFIER.
 */
package ads.render;

public final class VersionedProtoMessage extends GeneratedMessage {
    private int flags;
    public static final int VERSION = 1;
    private int version;
    private static final VersionedProtoMessage DEFAULT_INSTANCE = new VersionedProtoMessage();
    private static volatile ParserInterface PARSER;

    // Dispatches on the kind of generated-message operation requested.
    @Override
    public final Object w(int i, GeneratedMessage generatedMessage) {
        // Codes 0 and 1 give byte 1 and null regardless of state. Codes outside 0–6 throw
        // UnsupportedOperationException.
        switch (proto.MethodIndex.of(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", VersionType.VERIFIER});
            case 3:
                return new VersionedProtoMessage();
            case 4:
                return new VersionedProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is read before and after taking the class lock, so
                // concurrent first requests end up sharing one ParserImpl.
                ParserInterface parserInterface = PARSER;
                if (parserInterface == null) {
                    synchronized (VersionedProtoMessage.class) {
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
        // DEFAULT_INSTANCE is initialized above this block, so registration always receives a
        // constructed instance.
        GeneratedMessage.s(VersionedProtoMessage.class, DEFAULT_INSTANCE);
    }
}
