/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package viewhelpers;

public class PropertyAnimator {
    public PropertyAnimator(Object... args) {
    }
    public <T> T setAlpha(Object... args) { return null; }
    public <T> T setListener(Object... args) { return null; }
    public <T> T cancel(Object... args) { return null; }
}
