/*
 * Lazily created process-wide holder whose fields are typed Object. MaxInterstitialListener casts
 * them and expects ad to be a MaxInterstitialAd, listener an InterstitialCallback and
 * adClosedCallback an OnAdClosed.
 */
package ads.nativeview;

/** The AppLovin interstitial: the ad, its load listener, the loading dialog and the close callback. */
public final class MaxInterstitialHolder {
    public static MaxInterstitialHolder instance;
    public Object ad;
    public Object listener;
    public Object loadingDialog;
    public Object adClosedCallback;

    public static synchronized MaxInterstitialHolder getInstance() {
        if (instance == null) {
            instance = new MaxInterstitialHolder();
        }
        return instance;
    }
}
