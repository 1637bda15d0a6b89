/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package panel;

public class WindowCallback {
    public WindowCallback(Object... args) {
    }
    public <T> T onPanelClosed(Object... args) { return null; }
    public <T> T onPreparePanel(Object... args) { return null; }
    public <T> T onMenuOpened(Object... args) { return null; }
}
