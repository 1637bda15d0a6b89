/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package provider;

public class AppOpenAdapter {
    public mediation.ScarAdListener layAdListener;
    public AppOpenAdapter(Object... args) {
    }
}
