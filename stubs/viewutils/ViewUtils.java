/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package viewutils;

public class ViewUtils {
    public ViewUtils(Object... args) {
    }
    public static <T> T isLayoutRtl(Object... args) { return null; }
}
