/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package constraint;

public class ConstraintHolder {
    public Object customAttributes;
    public Object id;
    public constraint.ConstraintPart layout;
    public constraint.ConstraintPart motion;
    public constraint.ConstraintPart propertySet;
    public constraint.ConstraintPart transform;
    public ConstraintHolder(Object... args) {
    }
}
