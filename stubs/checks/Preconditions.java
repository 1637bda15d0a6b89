/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package checks;

public class Preconditions {
    public Preconditions(Object... args) {
    }
    public static <T> T checkNotNull(Object... args) { return null; }
    public static <T> T requireNonNullParameter(Object... args) { return null; }
    public static <T> T requireNonNullValue(Object... args) { return null; }
    public static <T> T areEqual(Object... args) { return null; }
}
