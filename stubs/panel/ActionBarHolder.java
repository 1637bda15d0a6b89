/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package panel;

public class ActionBarHolder {
    public panel.DecorToolbar decorToolbar;
    public ActionBarHolder(Object... args) {
    }
}
