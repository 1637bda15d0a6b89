package codec;

/**
 * Stand-in for the maker's string codec. The strings it hides stay hidden: decode returns the text
 * it is given.
 */
public final class StringCodec {
    private StringCodec() {
    }

    public static String decode(String text, String key) {
        return text;
    }
}
