/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package bottomsheet;

public class BottomSheetBehavior {
    public int m;
    public boolean o;
    public boolean p;
    public boolean q_3;
    public boolean s;
    public boolean t;
    public boolean u;
    public int v;
    public int w;
    public BottomSheetBehavior(Object... args) {
    }
    public void I(Object... args) { }
}
