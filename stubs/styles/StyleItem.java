/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package styles;

public class StyleItem {
    public StyleItem(Object... args) {
    }
    public static <T> T fromResource(Object... args) { return null; }
}
