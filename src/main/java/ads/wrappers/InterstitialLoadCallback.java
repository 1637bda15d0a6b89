/*
 * Receives the result of an AdMob interstitial load and records it in the shared FragmentStore:
 * added holds the ad or null, and the listener in savedStates, if set, hears of success or
 * failure. On success it attaches an InterstitialCallback of kind 0 that points back here, which
 * is how show and dismiss events reach the same store, context and reload flag.
 */
package ads.wrappers;

import android.content.Context;

import callbacks.InterstitialListener;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final FragmentStore interstitialLoadListener;
    public final boolean loadAdDismiss;
    public final Context loadActivity;

    public InterstitialLoadCallback(FragmentStore interstitialListener, boolean loadDismiss, Context activity) {
        this.interstitialLoadListener = interstitialListener;
        this.loadAdDismiss = loadDismiss;
        this.loadActivity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        FragmentStore listener = interstitialLoadListener;
        // Clearing added makes a later show attempt fall through to the close callback.
        listener.added = null;
        InterstitialListener adsUtil = (InterstitialListener) listener.savedStates;
        if (adsUtil != null) {
            adsUtil.onInterstitialAdFailedToLoaded("AdMob Interstitial ad failed to show : " + loadAdError.getMessage());
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        InterstitialAd interstitialAd = ad;
        FragmentStore listener = interstitialLoadListener;
        listener.added = interstitialAd;
        InterstitialListener adsUtil = (InterstitialListener) listener.savedStates;
        if (adsUtil != null) {
            adsUtil.onInterstitialAdLoaded("admob");
        }
        ad.setFullScreenContentCallback(new InterstitialCallback(this, 0));
    }
}
