/* Stand-in for the AppLovin MAX SDK (its internals are not served): the members the app calls, with plain behaviour. */
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.FakeMax;

/** Loads a placeholder native ad into the given view: filled for a unit id, failed without one. */
public final class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(MaxNativeAdView view) {
        FakeMax.answer(() -> {
            if (listener == null) {
                return;
            }
            if (FakeMax.fills(adUnitId)) {
                view.render("Sponsored app", "A placeholder native ad.", "Open");
                listener.onNativeAdLoaded(view, FakeMax.ad(adUnitId));
            } else {
                listener.onNativeAdLoadFailed(adUnitId, FakeMax.noFill());
            }
        });
    }

    /**
     * Empty here, where the SDK frees the loaded ad's resources.
     */
    public void destroy(com.applovin.mediation.MaxAd ad) {
    }
}
