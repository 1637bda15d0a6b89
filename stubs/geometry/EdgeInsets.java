/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package geometry;

public class EdgeInsets {
    public int bottom;
    public int left;
    public int right;
    public int top;
    public EdgeInsets(Object... args) {
    }
}
