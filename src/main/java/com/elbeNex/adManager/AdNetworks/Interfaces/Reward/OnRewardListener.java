package com.elbeNex.adManager.AdNetworks.Interfaces.Reward;

/**
 * Combines rewarded ad load results with reward-earned and dismissal events in one listener.
 */
public interface OnRewardListener {
    void onRewardLoaded(String tag);
    void onRewardFailedToLoad(String errorMessage);
    void onRewarded();
    void onRewardDismiss();

}
