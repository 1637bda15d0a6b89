/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package constraint;

public class ConstraintSetBuilder {
    public java.util.HashMap constraints;
    public ConstraintSetBuilder(Object... args) {
    }
    public static <T> T create(Object... args) { return null; }
}
