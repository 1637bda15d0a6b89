/*
 * A no-op interstitial listener, so a caller can start a load without reacting to either outcome.
 */
package callbacks;

import com.elbeNex.adManager.AdNetworks.Interfaces.Interstitial.OnInterstitialAdListener;

/** The main screen's interstitial load: nothing to do on either outcome. */
public final class MainInterstitialListener implements OnInterstitialAdListener {
    public final int code;

    public MainInterstitialListener(int code) {
        this.code = code;
    }

    @Override
    public void onInterstitialAdLoaded(String tag) {
    }

    /**
     * A failed load is dropped, and no retry starts from here.
     */
    @Override
    public void onInterstitialAdFailedToLoaded(String errorMessage) {
    }
}
