/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package network;

public class NativeAdapter {
    public mediation.ScarAdListener vAdListener;
    public NativeAdapter(Object... args) {
    }
}
