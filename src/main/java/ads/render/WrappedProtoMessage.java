/*
 * Generated message with a header, two ints, an entry list and three byte strings. Unlike the
 * simpler messages here, it memoizes an initialization byte. Field defaults share the empty list
 * and empty ByteString. The dispatch method w reports or records the memo, creates instances and
 * builders, and lazily makes one shared parser.
 */
package ads.render;

public final class WrappedProtoMessage extends GeneratedMessage {
    private int count;
    private MessageHeader header;
    private int index;
    /**
     * Starts at 2, a value case 1 never writes. Case 1 stores only 0 or 1, so 2 remains until case
     * 1 first runs.
     */
    private byte memoizedIsInitialized = 2;
    private ProtoList items = ProtoArrayList.EMPTY;
    private ByteString firstBytes = ByteString.c;
    /**
     * Instance initializers run in declaration order, so all three byte fields start as the same
     * ByteString.c.
     */
    private ByteString secondBytes = firstBytes;
    private ByteString thirdBytes = secondBytes;
    private static final WrappedProtoMessage DEFAULT_INSTANCE = new WrappedProtoMessage();
    private static volatile ParserInterface PARSER;

    // Dispatches on the kind of generated-message operation requested.
    @Override
    public final Object w(int i, GeneratedMessage generatedMessage) {
        switch (proto.MethodIndex.of(i)) {
            case 0:
                // Returns the memo as is, including the initial 2.
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // A null argument stores 0 and any non-null one stores 1.
                this.memoizedIsInitialized = generatedMessage == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ListEntry.class, "", "", "", ""});
            case 3:
                return new WrappedProtoMessage();
            case 4:
                return new WrappedProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER creates exactly one ParserImpl
                // even when the first calls race.
                ParserInterface parserInterface = PARSER;
                if (parserInterface == null) {
                    synchronized (WrappedProtoMessage.class) {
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
        // Follows the DEFAULT_INSTANCE initializer in textual order, so a non-null instance is
        // registered.
        GeneratedMessage.s(WrappedProtoMessage.class, DEFAULT_INSTANCE);
    }
}
