/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package spans;

public class SpanStyle {
    public int flags;
    public SpanStyle(Object... args) {
    }
}
