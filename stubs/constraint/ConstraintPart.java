/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package constraint;

public class ConstraintPart {
    public int barrierType;
    public boolean isGuideline;
    public ConstraintPart(Object... args) {
    }
    public void apply(android.content.Context context, android.util.AttributeSet attrs) { }
}
