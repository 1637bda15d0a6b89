/*
 * Wraps a caller's interstitial listener. A load sets the manager's shared AdMob ready flag and
 * passes the tag on. A failure clears that flag and starts the manager's other loader with the
 * same activity, top flag and listener.
 */
package callbacks;

import android.app.Activity;

import com.elbeNex.adManager.AdNetworks.Interfaces.Interstitial.OnInterstitialAdListener;
import com.elbeNex.adManager.AdNetworks.InterstitialAdManager;

/** The AdMob interstitial's load outcome: ready flag, and the AppLovin fallback on failure. */
public final class InterstitialListener implements OnInterstitialAdListener {
    public final Activity activity;
    public final boolean top;
    public final OnInterstitialAdListener listener;

    public InterstitialListener(Activity activity, boolean top, OnInterstitialAdListener listener) {
        this.activity = activity;
        this.top = top;
        this.listener = listener;
    }

    @Override
    public void onInterstitialAdLoaded(String tag) {
        InterstitialAdManager.isAdMobReadyToShow = true;
        // The wrapped listener may be null; the ready flag is set either way.
        if (listener != null) {
            listener.onInterstitialAdLoaded(tag);
        }
    }

    @Override
    public void onInterstitialAdFailedToLoaded(String errorMessage) {
        InterstitialAdManager.isAdMobReadyToShow = false;
        // The failure is not passed to listener here; listener is handed to initInterstitialLoader
        // instead.
        InterstitialAdManager.initInterstitialLoader(activity, top, listener);
    }
}
