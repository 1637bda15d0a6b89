/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package spans;

public class SpanHolder {
    public SpanHolder(Object... args) {
    }
    public <T> T setSpan(Object... args) { return null; }
}
