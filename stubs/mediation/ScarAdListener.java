/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package mediation;

public class ScarAdListener {
    public ScarAdListener(Object... args) {
    }
    public void onAdClicked() { }
    public void onAdClosed() { }
    public void onAdFailedToShow(int code, String message) { }
    public void onAdImpression() { }
    public void onAdOpened() { }
    public void onUserEarnedReward() { }
}
