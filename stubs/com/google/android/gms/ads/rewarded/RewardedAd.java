/* Stand-in for the Google Mobile Ads SDK (not served here): the members the app calls, with plain behaviour. */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FakeNetwork;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/** A placeholder rewarded ad: showing it reports shown, the reward, then dismissed. */
public class RewardedAd {
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        FakeNetwork.answer(() -> {
            if (FakeNetwork.fills(adUnitId)) {
                loadCallback.onAdLoaded(new RewardedAd());
            } else {
                loadCallback.onAdFailedToLoad(FakeNetwork.noFill());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows on the next main-thread turn, so a callback set right after show() hears it. */
    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        FakeNetwork.answer(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
            // The reward is always 1 of type "reward" here, with no onAdImpression call; the SDK
            // takes the amount and type from the ad unit and reports an impression.
            rewardListener.onUserEarnedReward(new RewardItem() {
                @Override
                public int getAmount() {
                    return 1;
                }

                @Override
                public String getType() {
                    return "reward";
                }
            });
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
