/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package widget;

public class ViewState {
    public Object endShape;
    public Object endTransition;
    public Object matrix;
    public Object middleTransition;
    public Object spec;
    public Object startShape;
    public Object startTransition;
    public ViewState(Object... args) {
    }
}
