/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package actionmode;

public class ActionMode {
    public ActionMode(Object... args) {
    }
}
