/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package insets;

public class InsetsHolder {
    public insets.InsetsImpl impl;
    public InsetsHolder(Object... args) {
    }
    public int bottomInset(Object... args) { return 0; }
}
