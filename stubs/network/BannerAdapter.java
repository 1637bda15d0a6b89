/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package network;

public class BannerAdapter {
    public mediation.ScarAdListener layAdListener;
    public BannerAdapter(Object... args) {
    }
}
