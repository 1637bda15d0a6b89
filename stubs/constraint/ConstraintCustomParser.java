/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package constraint;

public class ConstraintCustomParser {
    public ConstraintCustomParser(Object... args) {
    }
    public static <T> T parse(Object... args) { return null; }
}
