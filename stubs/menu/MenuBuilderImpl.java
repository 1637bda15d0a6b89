/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package menu;

public class MenuBuilderImpl extends menu.MenuBuilder {
    public Object item;
    public menu.MenuBuilder parentMenu;
    public MenuBuilderImpl(Object... args) {
    }
}
