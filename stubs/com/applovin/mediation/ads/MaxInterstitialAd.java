/* Stand-in for the AppLovin MAX SDK (its internals are not served): the members the app calls, with plain behaviour. */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.FakeMax;
import com.applovin.mediation.MaxAdListener;

/** A placeholder interstitial: showing it reports displayed, then hidden, on a later main-thread turn. */
public final class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        FakeMax.answer(() -> {
            ready = FakeMax.fills(adUnitId);
            if (listener == null) {
                return;
            }
            if (ready) {
                listener.onAdLoaded(FakeMax.ad(adUnitId));
            } else {
                listener.onAdLoadFailed(adUnitId, FakeMax.noFill());
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Nothing is drawn: a ready ad reports displayed and hidden together, while the SDK waits for
     * the user to close it.
     */
    public void showAd(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        FakeMax.answer(() -> {
            if (listener != null) {
                listener.onAdDisplayed(FakeMax.ad(adUnitId));
                listener.onAdHidden(FakeMax.ad(adUnitId));
            }
        });
    }
}
