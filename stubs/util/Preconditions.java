/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package util;

public class Preconditions {
    public Preconditions(Object... args) {
    }
    public static <T> T checkNotNull(Object... args) { return null; }
}
