/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package collect;

public class CollectionUtils {
    public CollectionUtils(Object... args) {
    }
    public static <T> T toList(Object... args) { return null; }
}
