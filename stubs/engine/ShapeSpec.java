/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package engine;

public class ShapeSpec {
    public ShapeSpec(Object... args) {
    }
}
