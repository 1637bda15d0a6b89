/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package viewhelpers;

public class ViewAnimHelper {
    public ViewAnimHelper(Object... args) {
    }
    public static <T> T animate(Object... args) { return null; }
}
