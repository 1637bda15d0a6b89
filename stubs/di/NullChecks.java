/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package di;

public class NullChecks {
    public NullChecks(Object... args) {
    }
    public static <T> T checkNotNull(Object... args) { return null; }
}
