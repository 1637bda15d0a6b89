/*
 * Joins a load and a show. When the load succeeds the caller is told and the ad is shown at once
 * with this object as the reward callback, so reward, dismissal and show failure come back here
 * and are passed on.
 */
package adapters;

import android.app.Activity;

import com.elbeNex.adManager.AdNetworks.Interfaces.Reward.OnAdRewarded;
import com.elbeNex.adManager.AdNetworks.Interfaces.Reward.OnRewardListener;
import com.elbeNex.adManager.AdNetworks.Interfaces.Reward.OnRewardLoaderListener;
import com.elbeNex.adManager.AdNetworks.RewardAdManager;

/**
 * Load-and-show: once a rewarded ad is loaded it is shown, and its reward and dismissal reach the
 * caller. The manager takes a new request once the ad is dismissed or fails.
 */
public final class RewardLoaderAdapter implements OnRewardLoaderListener, OnAdRewarded {
    public final Activity activity;
    public final OnRewardListener listener;

    public RewardLoaderAdapter(Activity activity, OnRewardListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onRewardLoaded(String tag) {
        listener.onRewardLoaded(tag);
        RewardAdManager.showRewardAd(activity, this);
    }

    @Override
    public void onRewardFailedToLoad(String errorMessage) {
        // isAdShowing is cleared on every end state (load failure, dismissal, show failure), which
        // lets the manager accept the next request; onRewarded leaves it set.
        RewardAdManager.isAdShowing = false;
        listener.onRewardFailedToLoad(errorMessage);
    }

    @Override
    public void onRewarded() {
        listener.onRewarded();
    }

    @Override
    public void onRewardDismiss() {
        RewardAdManager.isAdShowing = false;
        listener.onRewardDismiss();
    }

    @Override
    public void onRewardFailedToShow(String errorMessage) {
        RewardAdManager.isAdShowing = false;
        // A show failure reaches the caller as a load failure, so callers handle both through one
        // method; listener is used without a null check throughout.
        listener.onRewardFailedToLoad(errorMessage);
    }
}
