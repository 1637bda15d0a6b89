/* Stand-in for the Google Mobile Ads SDK (not served here): the members the app calls, with plain behaviour. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FakeNetwork;
import com.google.android.gms.ads.FullScreenContentCallback;

/** A placeholder interstitial: showing it reports shown, then dismissed. */
public class InterstitialAd {
    private final String adUnitId;
    private FullScreenContentCallback callback;

    InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        FakeNetwork.answer(() -> {
            if (FakeNetwork.fills(adUnitId)) {
                loadCallback.onAdLoaded(new InterstitialAd(adUnitId));
            } else {
                loadCallback.onAdFailedToLoad(FakeNetwork.noFill());
            }
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Here the three callbacks fire inside show with nothing displayed; the SDK opens a
     * full-screen ad and reports dismissal only when the user closes it.
     */
    public void show(Activity activity) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
