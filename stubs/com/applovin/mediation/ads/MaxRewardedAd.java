/* Stand-in for the AppLovin MAX SDK (its internals are not served): the members the app calls, with plain behaviour. */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.FakeMax;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

/** A placeholder rewarded ad: showing it reports displayed, the reward, then hidden, on a later main-thread turn. */
public final class MaxRewardedAd {
    private final String adUnitId;
    private MaxRewardedAdListener listener;
    private boolean ready;
    private boolean destroyed;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Each call builds a new ad, unlike the SDK, which hands back one shared instance per ad unit
     * id.
     */
    public static MaxRewardedAd getInstance(String adUnitId, Context context) {
        return new MaxRewardedAd(adUnitId);
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        FakeMax.answer(() -> {
            ready = FakeMax.fills(adUnitId) && !destroyed;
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

    public void showAd(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        // The listener is not null-checked, and the reward is always amount 1, labelled "reward".
        FakeMax.answer(() -> {
            listener.onAdDisplayed(FakeMax.ad(adUnitId));
            listener.onUserRewarded(FakeMax.ad(adUnitId), new MaxReward() {
                @Override
                public int getAmount() {
                    return 1;
                }

                @Override
                public String getLabel() {
                    return "reward";
                }
            });
            listener.onAdHidden(FakeMax.ad(adUnitId));
        });
    }

    /**
     * The flag only makes later loads report no fill.
     */
    public void destroy() {
        destroyed = true;
        ready = false;
    }
}
