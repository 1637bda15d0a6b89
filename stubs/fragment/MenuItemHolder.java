/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package fragment;

public class MenuItemHolder extends view.ChangeListener {
    public fragment.MenuManager manager;
    public MenuItemHolder(Object... args) {
    }
}
