/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package view;

public class ChangeListener {
    public ChangeListener(Object... args) {
    }
}
