/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package delegate;

public class AppDelegate {
    public Object actionBarView;
    public Object actionMode;
    public Object callback;
    public viewhelpers.PropertyAnimator hideAnimator;
    public Object hideMarker;
    public Runnable hideRunnable;
    public Object subDecor;
    public android.view.Window window;
    public AppDelegate(Object... args) {
    }
    public <T> T refreshDecor(Object... args) { return null; }
}
