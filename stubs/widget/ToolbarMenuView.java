/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package widget;

public class ToolbarMenuView {
    public widget.ToolbarState v;
    public ToolbarMenuView(Object... args) {
    }
}
