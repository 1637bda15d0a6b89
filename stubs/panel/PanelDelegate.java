/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package panel;

public class PanelDelegate {
    public panel.ActionBarHolder actionBar;
    public panel.WindowCallback callback;
    public PanelDelegate(Object... args) {
    }
}
