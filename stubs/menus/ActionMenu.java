/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package menus;

public class ActionMenu {
    public ActionMenu(Object... args) {
    }
}
