/*
 * Receives an AppLovin interstitial's events and mirrors them into
 * InterstitialAdManager.isApplovinReadyToShow: true on load, false on load failure, hide or
 * display failure. Load results go to the holder's listener as an InterstitialCallback, and a
 * close runs the holder's adClosedCallback. When top is set, a new load starts right after each
 * close.
 */
package ads.render;

import ads.callbacks.InterstitialCallback;
import ads.nativeview.MaxInterstitialHolder;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.elbeNex.adManager.AdNetworks.InterstitialAdManager;
import com.elbeNex.adManager.AdNetworks.Interfaces.Interstitial.OnAdClosed;

/** The AppLovin interstitial's events: ready flag, load outcome, and the close callback. */
public final class MaxInterstitialListener implements MaxAdListener {
    public final MaxInterstitialHolder manager;
    public final boolean top;

    public MaxInterstitialListener(MaxInterstitialHolder manager, boolean top) {
        this.manager = manager;
        this.top = top;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        InterstitialAdManager.isApplovinReadyToShow = true;
        // The cast needs the holder's listener to be an InterstitialCallback or null; any other
        // type throws ClassCastException.
        InterstitialCallback listener = (InterstitialCallback) manager.listener;
        if (listener != null) {
            listener.onInterstitialAdLoaded("applovin");
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        InterstitialAdManager.isApplovinReadyToShow = false;
        InterstitialCallback listener = (InterstitialCallback) manager.listener;
        if (listener != null) {
            listener.onInterstitialAdFailedToLoaded(error.getMessage());
        }
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        InterstitialAdManager.isApplovinReadyToShow = false;
        OnAdClosed closed = (OnAdClosed) manager.adClosedCallback;
        if (closed != null) {
            closed.onAdClosed();
        }
        if (top) {
            ((MaxInterstitialAd) manager.ad).loadAd();
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // A display failure is treated as a close, so the caller's close callback still runs and
        // its next step is not left waiting.
        onAdHidden(ad);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }
}
