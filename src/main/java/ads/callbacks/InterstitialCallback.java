/*
 * Null-safe pass-through for interstitial load events. MaxInterstitialListener casts the holder's
 * listener to this type, so any listener stored there must be one of these; a null inner listener
 * drops the events, and code is not read.
 */
package ads.callbacks;

import com.elbeNex.adManager.AdNetworks.Interfaces.Interstitial.OnInterstitialAdListener;

/** Hands the AppLovin interstitial's load outcome on to the caller's listener. */
public final class InterstitialCallback implements OnInterstitialAdListener {
    public final OnInterstitialAdListener listener;
    public final int code;

    public InterstitialCallback(OnInterstitialAdListener listener, int code) {
        this.listener = listener;
        this.code = code;
    }

    @Override
    public void onInterstitialAdLoaded(String tag) {
        if (listener != null) {
            listener.onInterstitialAdLoaded(tag);
        }
    }

    @Override
    public void onInterstitialAdFailedToLoaded(String errorMessage) {
        if (listener != null) {
            listener.onInterstitialAdFailedToLoaded(errorMessage);
        }
    }
}
