/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package dispatch;

public class Guard {
    public Guard(Object... args) {
    }
    public static <T> T checkNotNull(Object... args) { return null; }
}
