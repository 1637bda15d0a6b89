/* Stand-in for the maker's string codec: the strings it hides stay hidden, and decode returns the text it is given. */
package codec;

public final class StringCodec {
    private StringCodec() {
    }

    public static String decode(String text, String key) {
        return text;
    }
}
