/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package colors;

public class ColorResources {
    public ColorResources(Object... args) {
    }
    public static <T> T getColorStateList(Object... args) { return null; }
}
