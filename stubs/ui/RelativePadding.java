/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package ui;

public class RelativePadding {
    public int bottom;
    public int end;
    public int start;
    public RelativePadding(Object... args) {
    }
}
