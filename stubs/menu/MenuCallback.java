/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package menu;

import menu.MenuBuilder;

public interface MenuCallback {
    void onMenuClosed(MenuBuilder menu, boolean flag);
    boolean onOpenSubMenu(MenuBuilder menu);
}
