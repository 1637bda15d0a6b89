/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package widget;

public class ToolbarState {
    public menu.MenuCallback callback;
    public menu.MenuBuilder menu;
    public ToolbarState(Object... args) {
    }
    public boolean isOverflowShowing(Object... args) { return false; }
}
