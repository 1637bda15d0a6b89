/*
 * Receives AppLovin MAX rewarded-ad events and forwards them to this library's own listeners. Load
 * success and failure go to the loader listener fixed at construction. Display failure, dismissal
 * and the reward go to whatever OnAdRewarded the owner holds in its secondary slot at the moment
 * of the event. Clicks and displays are ignored, and a null listener simply skips the call.
 */
package ads.nativeview;

import com.elbeNex.adManager.AdNetworks.Interfaces.Reward.OnAdRewarded;
import com.elbeNex.adManager.AdNetworks.Interfaces.Reward.OnRewardLoaderListener;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public final class RewardAdListener implements MaxRewardedAdListener {

    /**
     * Its secondary slot is read on every display event, so it must hold an OnAdRewarded or null
     * and may be set after this listener is created.
     */
    public final CrossProcessLock owner;

    public final OnRewardLoaderListener loaderListener;

    public RewardAdListener(CrossProcessLock owner,OnRewardLoaderListener loaderListener) {
        this.owner = owner;
        this.loaderListener = loaderListener;
    }


    @Override
    public final void onAdLoaded(final MaxAd ad) {
        if (loaderListener != null) {
            loaderListener.onRewardLoaded("applovin MAX");
        }

    }

    @Override
    public final void onAdClicked(final MaxAd ad) {}

    @Override
    public final void onAdDisplayed(final MaxAd ad) {}


    @Override
    public final void onAdLoadFailed(final String adUnitId,final MaxError error) {
        if (loaderListener != null) {
            loaderListener.onRewardFailedToLoad(error.getMessage());
        }

    }

    @Override
    public final void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        final OnAdRewarded rewardListener = (OnAdRewarded) owner.secondary;
        if (rewardListener != null) {
            rewardListener.onRewardFailedToShow(error.getMessage());
        }
    }

    @Override
    public final void onAdHidden(final MaxAd ad) {
        // Dismissal is reported whether or not onUserRewarded ran first.
        final OnAdRewarded rewardListener = (OnAdRewarded) owner.secondary;
        if (rewardListener != null) {
            rewardListener.onRewardDismiss();
        }
    }

    @Override
    public final void onUserRewarded(final MaxAd ad, final MaxReward reward) {
        final OnAdRewarded rewardListener = (OnAdRewarded) owner.secondary;
        if (rewardListener != null) {
            rewardListener.onRewarded();
        }

    }
}
