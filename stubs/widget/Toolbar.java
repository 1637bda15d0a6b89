/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package widget;

public class Toolbar {
    public widget.ToolbarMenuHost I;
    public ads.wrappers.TypedHolder Q;
    public widget.ToolbarMenuView b;
    public Toolbar(Object... args) {
    }
}
