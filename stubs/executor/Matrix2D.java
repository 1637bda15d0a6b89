/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package executor;

public class Matrix2D {
    public Matrix2D(Object... args) {
    }
}
