/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package insets;

public class InsetsImpl {
    public InsetsImpl(Object... args) {
    }
    public geometry.EdgeInsets getInsets(Object... args) { return null; }
}
