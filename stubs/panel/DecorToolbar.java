/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package panel;

public class DecorToolbar {
    public DecorToolbar(Object... args) {
    }
    public boolean isOverflowMenuShowing() { return false; }
}
