/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package menu;

import android.view.MenuItem;
import menu.MenuBuilder;

public interface MenuModeCallback {
    boolean onMenuItemSelected(MenuBuilder menubuilder, MenuItem menuitem);
    void onMenuPanelChanged(MenuBuilder menu);
}
