/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package actionmode;

import actionmode.ActionMode;
import menus.ActionMenu;
import android.view.MenuItem;

public interface ActionModeCallback {
    boolean onCreateActionMode(ActionMode mode, ActionMenu menu);
    boolean onPrepareActionMode(ActionMode mode, ActionMenu menu);
    boolean onActionItemClicked(ActionMode mode, MenuItem parent);
    void onDestroyActionMode(ActionMode mode);
}
