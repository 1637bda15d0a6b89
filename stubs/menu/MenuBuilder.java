/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package menu;

public class MenuBuilder {
    public MenuBuilder(Object... args) {
    }
    public menu.MenuBuilder getRootMenu(Object... args) { return null; }
    public void close(Object... args) { }
}
