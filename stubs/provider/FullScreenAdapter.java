/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package provider;

public class FullScreenAdapter {
    public mediation.ScarAdListener layAdListener;
    public FullScreenAdapter(Object... args) {
    }
}
