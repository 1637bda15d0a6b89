/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package delegate;

public class SupportCallback {
    public SupportCallback(Object... args) {
    }
    public <T> T onSupportActionModeFinished(Object... args) { return null; }
}
