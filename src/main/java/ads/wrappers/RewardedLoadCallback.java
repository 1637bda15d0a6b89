/*
 * Passes rewarded-ad load results to a RewardedAdManager and a listener. On success it stores the
 * ad in owner.rewardedAd and then reports "admob"; on failure it clears the field and then reports
 * the error message.
 */
package ads.wrappers;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import com.elbeNex.adManager.AdNetworks.Interfaces.Reward.OnRewardLoaderListener;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {

    public final RewardedAdManager owner;
    public final OnRewardLoaderListener callback;

    public RewardedLoadCallback(@NonNull RewardedAdManager owner, @NonNull OnRewardLoaderListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError adError) {
        owner.rewardedAd = null;
        callback.onRewardFailedToLoad(adError.getMessage());
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd ad) {
        // Stored before notifying, so the manager already holds the ad when the listener runs.
        owner.rewardedAd = ad;
        callback.onRewardLoaded("admob");
    }
}
